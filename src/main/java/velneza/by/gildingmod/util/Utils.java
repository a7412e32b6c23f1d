/*
 * Holds the registry key for the mod's gilding enchantment and a check for whether a player wears
 * any armor piece carrying it.
 */
package velneza.by.gildingmod.util;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class Utils {
    private static final ResourceLocation GILDING_ID = ResourceLocation.fromNamespaceAndPath("gildingmod", "gilding");
    /**
     * Key for looking up the enchantment in the world's enchantment registry, which is data-driven
     * and so resolved per level.
     */
    public static final ResourceKey<Enchantment> GILDING_ENCHANTMENT = ResourceKey.create(Registries.ENCHANTMENT, GILDING_ID);

    public static boolean hasAnyArmorWithGilding(Player player) {
        // Both lookups throw if the registry or the gilding entry is absent from the player's
        // level.
        HolderLookup.RegistryLookup<Enchantment> registryLookup = player.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        Holder<Enchantment> enchantmentHolder = registryLookup.getOrThrow(GILDING_ENCHANTMENT);
        for (ItemStack armorStack : player.getArmorSlots()) {
            if (!armorStack.isEmpty()){
                // A level above zero on any non-empty armor slot returns true at once; an empty or
                // unenchanted set falls through to false.
                int level = EnchantmentHelper.getTagEnchantmentLevel(enchantmentHolder, armorStack);
                if (level > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
