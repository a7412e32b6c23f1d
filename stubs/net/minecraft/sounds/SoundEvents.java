// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Ids here, not sound events.
 */
public final class SoundEvents {
    public static final ResourceLocation BUCKET_EMPTY_LAVA = ResourceLocation.withDefaultNamespace("item.bucket.empty_lava");
    public static final ResourceLocation BELL_RESONATE = ResourceLocation.withDefaultNamespace("block.bell.resonate");
}
