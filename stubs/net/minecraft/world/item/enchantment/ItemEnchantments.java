// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.Holder;

public record ItemEnchantments(Map<Holder<Enchantment>, Integer> enchantments) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

    public int getLevel(Holder<Enchantment> enchantment) { return enchantments.getOrDefault(enchantment, 0); }
    public Set<Map.Entry<Holder<Enchantment>, Integer>> entrySet() { return enchantments.entrySet(); }
    public boolean isEmpty() { return enchantments.isEmpty(); }

    public record Mutable(Map<Holder<Enchantment>, Integer> enchantments) {
        public Mutable(ItemEnchantments enchantments) { this(new LinkedHashMap<>(enchantments.enchantments)); }
        /**
         * Stores any level, while Minecraft's set removes the entry when the level is zero or
         * below.
         */
        public void set(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
        public ItemEnchantments toImmutable() { return new ItemEnchantments(new LinkedHashMap<>(enchantments)); }
    }
}
