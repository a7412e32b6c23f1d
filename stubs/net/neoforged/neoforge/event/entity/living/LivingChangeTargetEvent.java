// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.*;

public class LivingChangeTargetEvent extends Event implements ICancellableEvent {
    private final Entity entity;
    /**
     * Final here, so handlers cannot change the target.
     */
    private final Entity newTarget;

    public LivingChangeTargetEvent(Entity entity, Entity newTarget) {
        this.entity = entity;
        this.newTarget = newTarget;
    }

    public Entity getEntity() { return entity; }
    public Entity getNewAboutToBeSetTarget() { return newTarget; }
}
