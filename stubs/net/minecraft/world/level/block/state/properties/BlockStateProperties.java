// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
    public static final IntegerProperty LEVEL_CAULDRON = new IntegerProperty("level", 1, 3);
}
