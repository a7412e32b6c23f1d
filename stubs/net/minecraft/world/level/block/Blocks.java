// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    /**
     * Registers only eight blocks, all with default properties.
     */
    public static final Block AIR = register("air"), CAULDRON = register("cauldron"), MAGMA_BLOCK = register("magma_block");
    public static final Block FIRE = register("fire"), SOUL_FIRE = register("soul_fire"), LAVA = register("lava");
    public static final Block CAMPFIRE = register("campfire"), SOUL_CAMPFIRE = register("soul_campfire");

    private static Block register(String name) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), new Block(new BlockBehaviour.Properties()));
    }
}
