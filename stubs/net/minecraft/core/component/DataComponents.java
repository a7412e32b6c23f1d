// Stand-in for Minecraft.
package net.minecraft.core.component;

public final class DataComponents {
    public static final DataComponentType<net.minecraft.world.item.enchantment.ItemEnchantments> ENCHANTMENTS = new DataComponentType<>();
}
