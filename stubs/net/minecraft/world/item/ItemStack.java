// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    private ItemEnchantments enchantments; // the one data component that this host knows

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void shrink(int amount) { count -= amount; }
    public boolean is(Item item) { return this.item == item; }
    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.is(tag, item); }
    public boolean isEnchanted() { return !getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).isEmpty(); }
    public boolean isEnchantable() { return item.enchantable() && !isEnchanted(); }
    /**
     * Any type here reads the enchantments field.
     */
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return enchantments == null ? fallback : (T) enchantments; }
    public <T> void set(DataComponentType<? super T> type, T value) { enchantments = (ItemEnchantments) value; }

    /**
     * An empty stack copies to a new stack here; Minecraft returns EMPTY.
     */
    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments = enchantments;
        return copy;
    }
}
