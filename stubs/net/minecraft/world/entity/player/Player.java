// Stand-in for Minecraft. Armour slots run feet, legs, chest, head.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final boolean creative;
    private final Map<InteractionHand, ItemStack> hands = new HashMap<>();
    private final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));

    public Player(Level level, boolean creative) {
        super(level);
        this.creative = creative;
    }

    public boolean isCreative() { return creative; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public List<ItemStack> getArmorSlots() { return armor; }
    /**
     * Does nothing here; Minecraft plays the arm swing.
     */
    public void swing(InteractionHand hand, boolean updateSelf) { }
}
