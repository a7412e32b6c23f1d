// Stand-in for Minecraft.
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final FeatureFlags REGISTRY = new FeatureFlags();

    /**
     * Plain ids here, not a FeatureFlagSet.
     */
    public java.util.Set<String> allFlags() { return java.util.Set.of("minecraft:vanilla"); }
}
