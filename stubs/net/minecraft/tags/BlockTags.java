// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = TagKey.create(BuiltInRegistries.BLOCK.key(), ResourceLocation.withDefaultNamespace("mineable/pickaxe"));
}
