// Stand-in for Minecraft.
package net.minecraft.core.particles;

public final class ParticleTypes {
    /**
     * An id here, not a particle type.
     */
    public static final net.minecraft.resources.ResourceLocation LARGE_SMOKE = net.minecraft.resources.ResourceLocation.withDefaultNamespace("large_smoke");
}
