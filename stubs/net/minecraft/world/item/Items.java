// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only six items, unlike Minecraft's full item list.
 */
public final class Items {
    public static final Item AIR = register("air", false), STICK = register("stick", false), CAULDRON = register("cauldron", false);
    public static final Item GOLD_BLOCK = register("gold_block", false), DIAMOND_SWORD = register("diamond_sword", true);
    public static final Item IRON_CHESTPLATE = register("iron_chestplate", true);

    private static Item register(String name, boolean enchantable) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(enchantable));
    }
}
