// Stand-in for Minecraft.
package net.minecraft.core.cauldron;

public interface CauldronInteraction {
    InteractionMap EMPTY = new InteractionMap("empty");

    record InteractionMap(String name) {
    }
}
