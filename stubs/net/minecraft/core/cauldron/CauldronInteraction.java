// Stand-in for Minecraft.
package net.minecraft.core.cauldron;

public interface CauldronInteraction {
    /**
     * The name is ignored; the map holds no interactions.
     */
    static InteractionMap newInteractionMap(String name) { return new InteractionMap(); }

    record InteractionMap() {
    }
}
