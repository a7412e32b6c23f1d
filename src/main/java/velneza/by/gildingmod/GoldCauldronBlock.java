/*
 * Defines a cauldron that holds one to three levels of melted gold. An empty gold cauldron is
 * never kept: lowering from level 1 puts a plain cauldron back. GildingEvents fills and spends it
 * through the static helpers, which set the new state and then emit a block-change game event. The
 * block ignores buckets, bottles, precipitation and stalactite drips. It puts out burning entities
 * that sink into the contents, and it reports its level to comparators.
 */
package velneza.by.gildingmod;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.AbstractCauldronBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;

public class GoldCauldronBlock extends AbstractCauldronBlock {
    public static final MapCodec<GoldCauldronBlock> CODEC = simpleCodec(GoldCauldronBlock::new);
    public static final int MIN_FILL_LEVEL = 1;
    public static final int MAX_FILL_LEVEL = 3;
    /**
     * The vanilla cauldron level property, which ranges 1 to 3, the same as MIN_FILL_LEVEL and
     * MAX_FILL_LEVEL.
     */
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_CAULDRON;
    
    private static final int BASE_CONTENT_HEIGHT = 6;
    /**
     * Base and step are in sixteenths of a block, as used by getContentHeight.
     */
    private static final double HEIGHT_PER_LEVEL = 3.0;

    @Override
    public MapCodec<GoldCauldronBlock> codec() {
        return CODEC;
    }

    public GoldCauldronBlock(BlockBehaviour.Properties properties) {
        // A map of its own, left empty, means vanilla bucket and bottle use does nothing here. Gold
        // is added and spent through GildingEvents.
        super(properties, CauldronInteraction.newInteractionMap("gold"));
        // A new gold cauldron starts at level 1.
        this.registerDefaultState(this.stateDefinition.any().setValue(LEVEL, MIN_FILL_LEVEL));
    }

    @Override
    public boolean isFull(BlockState state) {
        // handleMeltingGold checks the level against MAX_FILL_LEVEL directly rather than calling
        // this.
        return state.getValue(LEVEL) == MAX_FILL_LEVEL;
    }

    @Override
    protected boolean canReceiveStalactiteDrip(Fluid fluid) {
        return false;
    }

    @Override
    protected double getContentHeight(BlockState state) {
        // Level 1 gives (6 + 3) / 16 = 0.5625 of a block; level 3 gives (6 + 9) / 16 = 0.9375.
        return (BASE_CONTENT_HEIGHT + state.getValue(LEVEL) * HEIGHT_PER_LEVEL) / 16.0;
    }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        // The content height sets how deep an entity must be, so a fuller cauldron puts out fire
        // at a higher point.
        if (!level.isClientSide && entity.isOnFire() && isEntityInsideContent(state, pos, entity)) {
            entity.clearFire();
        }
    }

    /**
     * Precondition: state must be a gold cauldron state. Since LEVEL cannot be 0, level 1 becomes
     * a default plain cauldron.
     */
    public static void lowerFillLevel(BlockState state, Level level, BlockPos pos) {
        int newLevel = state.getValue(LEVEL) - 1;
        BlockState newState = newLevel == 0 ? Blocks.CAULDRON.defaultBlockState() : state.setValue(LEVEL, newLevel);
        level.setBlockAndUpdate(pos, newState);
        level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(newState));
    }

    /**
     * No upper bound is checked here; LEVEL accepts only up to 3, so callers check MAX_FILL_LEVEL
     * first, as handleMeltingGold does.
     */
    public static void raiseFillLevel(BlockState state, Level level, BlockPos pos) {
        int newLevel = state.getValue(LEVEL) + 1;
        BlockState newState = state.setValue(LEVEL, newLevel);
        level.setBlockAndUpdate(pos, newState);
        level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(newState));
    }

    /**
     * Overwrites whatever block is at pos; handleFillEmptyCauldron calls it only after finding a
     * plain cauldron there.
     */
    public static void setToGoldCauldron(Level level, BlockPos pos) {
        BlockState goldState = InhrtburysGilding.GOLD_CAULDRON.get().defaultBlockState().setValue(LEVEL, MIN_FILL_LEVEL);
        level.setBlockAndUpdate(pos, goldState);
        level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(goldState));
    }

    public void handlePrecipitation(BlockState state, Level level, BlockPos pos, Biome.Precipitation precipitation) {
        // No filling from precipitation
    }

    @Override
    protected int getAnalogOutputSignal(BlockState blockState, Level level, BlockPos pos) {
        // Comparator strength equals the fill level, so it is 1 to 3.
        return blockState.getValue(LEVEL);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LEVEL);
    }

    @Override
    protected void receiveStalactiteDrip(BlockState state, Level level, BlockPos pos, Fluid fluid) {
        // No stalactite dripping - gold cauldron doesn't interact with fluids
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        // Picking the gold cauldron gives a normal cauldron
        return new ItemStack(Items.CAULDRON);
    }
}
