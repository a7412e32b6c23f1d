// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.Fluid;

public abstract class AbstractCauldronBlock extends Block {
    /**
     * Ignores the interaction map, which Minecraft keeps and consults when an item is used on a
     * cauldron.
     */
    protected AbstractCauldronBlock(BlockBehaviour.Properties properties, CauldronInteraction.InteractionMap interactions) { super(properties); }

    protected abstract MapCodec<? extends AbstractCauldronBlock> codec();
    public abstract boolean isFull(BlockState state);
    protected boolean canReceiveStalactiteDrip(Fluid fluid) { return false; }
    protected void receiveStalactiteDrip(BlockState state, Level level, BlockPos pos, Fluid fluid) { }
    protected double getContentHeight(BlockState state) { return 0.0; }

    protected boolean isEntityInsideContent(BlockState state, BlockPos pos, Entity entity) {
        return entity.getY() < pos.getY() + getContentHeight(state);
    }
}
