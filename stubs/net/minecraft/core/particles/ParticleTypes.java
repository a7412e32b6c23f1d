// Stand-in for Minecraft. Particle types by id.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    public static final ResourceLocation LARGE_SMOKE = ResourceLocation.withDefaultNamespace("large_smoke");
}
