package velneza.by.gildingmod;

import static example.GildingExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/** The mod is loaded once for all tests, as the registries and the game's bus are static. */
class GildingTest {
    private static final ModContainer MOD = load();

    private static BlockState gold(int fill) {
        return InhrtburysGilding.GOLD_CAULDRON.get().defaultBlockState().setValue(GoldCauldronBlock.LEVEL, fill);
    }

    private static int fill(Level level) {
        BlockState state = level.getBlockState(POS);
        return state.is(Blocks.CAULDRON) ? 0 : state.getValue(GoldCauldronBlock.LEVEL);
    }

    @Test
    void loadRegistersBlockConfigAndScreen() {
        assertSame(InhrtburysGilding.GOLD_CAULDRON.get(), BuiltInRegistries.BLOCK.get(ResourceLocation.parse("gildingmod:gold_cauldron")));
        assertSame(Config.SPEC, MOD.getConfigs().get(ModConfig.Type.COMMON));
        assertInstanceOf(ConfigurationScreen.class, MOD.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(MOD, null));
    }

    @Test
    void goldFillsAHeatedEmptyCauldronAndIsSpentOutsideCreative() {
        ServerLevel level = world(Blocks.MAGMA_BLOCK, Blocks.CAULDRON.defaultBlockState());
        Player player = player(level, false, new ItemStack(Items.GOLD_BLOCK, 5));
        assertTrue(click(player));
        assertEquals(1, fill(level));
        assertEquals(4, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());

        Player creative = player(world(Blocks.MAGMA_BLOCK, Blocks.CAULDRON.defaultBlockState()), true, new ItemStack(Items.GOLD_BLOCK, 5));
        assertTrue(click(creative));
        assertEquals(1, fill(creative.level()));
        assertEquals(5, creative.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void nothingHappensWithoutHeatOrWithAnotherItem() {
        ServerLevel cold = world(Blocks.AIR, Blocks.CAULDRON.defaultBlockState());
        Player withGold = player(cold, false, new ItemStack(Items.GOLD_BLOCK, 5));
        assertFalse(click(withGold));
        assertEquals(5, withGold.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        ServerLevel heated = world(Blocks.MAGMA_BLOCK, Blocks.CAULDRON.defaultBlockState());
        assertFalse(click(player(heated, false, new ItemStack(Items.STICK, 5))));
        assertEquals(0, fill(cold) + fill(heated));
    }

    @Test
    void meltingMoreGoldRaisesTheLevelUpToThree() {
        ServerLevel level = world(Blocks.MAGMA_BLOCK, gold(1));
        Player player = player(level, false, new ItemStack(Items.GOLD_BLOCK, 5));
        assertTrue(click(player));
        assertTrue(click(player));
        assertFalse(click(player));
        assertEquals(3, fill(level));
        assertEquals(3, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void gildingRaisesEveryEnchantmentAndSpendsOneFill() {
        ServerLevel level = world(Blocks.MAGMA_BLOCK, gold(2));
        ItemStack sword = enchant(level, new ItemStack(Items.DIAMOND_SWORD), "sharpness", 2, "unbreaking", 1);
        assertTrue(click(player(level, false, sword)));
        assertEquals("sharpness 3, unbreaking 2, gilding 1", enchantments(sword));
        assertEquals(1, fill(level));
        assertTrue(click(player(level, false, sword)));
        assertEquals("sharpness 4, unbreaking 3, gilding 2", enchantments(sword));
        assertTrue(level.getBlockState(POS).is(Blocks.CAULDRON));

        ServerLevel again = world(Blocks.MAGMA_BLOCK, gold(1));
        ItemStack plain = new ItemStack(Items.DIAMOND_SWORD);
        assertTrue(click(player(again, false, plain)));
        assertEquals("gilding 1", enchantments(plain));
        assertFalse(click(player(world(Blocks.MAGMA_BLOCK, gold(1)), false, new ItemStack(Items.STICK))));
    }

    @Test
    void gildingAtItsMaximumDoesNothing() {
        Config.MAX_GILDING_LEVEL.set(2);
        try {
            ServerLevel level = world(Blocks.MAGMA_BLOCK, gold(2));
            ItemStack sword = enchant(level, new ItemStack(Items.DIAMOND_SWORD), "sharpness", 2, "gildingmod:gilding", 2);
            assertFalse(click(player(level, false, sword)));
            assertEquals("sharpness 2, gilding 2", enchantments(sword));
            assertEquals(2, fill(level));
        } finally {
            Config.MAX_GILDING_LEVEL.set(3);
        }
    }

    @Test
    void randomModeRaisesOneEnchantment() {
        Config.RANDOM_ENCHANTMENT.set(true);
        try {
            ServerLevel level = world(Blocks.MAGMA_BLOCK, gold(1));
            ItemStack sword = enchant(level, new ItemStack(Items.DIAMOND_SWORD), "sharpness", 2, "unbreaking", 1);
            assertTrue(click(player(level, false, sword)));
            assertTrue(Set.of("sharpness 3, unbreaking 1, gilding 1", "sharpness 2, unbreaking 2, gilding 1").contains(enchantments(sword)));
        } finally {
            Config.RANDOM_ENCHANTMENT.set(false);
        }
    }

    @Test
    void goldCauldronBlockBehaviour() {
        GoldCauldronBlock block = (GoldCauldronBlock) InhrtburysGilding.GOLD_CAULDRON.get();
        ServerLevel level = world(Blocks.MAGMA_BLOCK, gold(2));
        assertEquals(2, block.getAnalogOutputSignal(gold(2), level, POS));
        assertEquals(12 / 16.0, block.getContentHeight(gold(2)));
        assertTrue(block.isFull(gold(3)));
        Entity inside = new Entity(level);
        Entity above = new Entity(level);
        inside.setPos(0, 64.5, 0);
        above.setPos(0, 64.9, 0);
        for (Entity entity : new Entity[] {inside, above}) {
            entity.setRemainingFireTicks(100);
            block.entityInside(gold(2), level, POS, entity);
        }
        assertFalse(inside.isOnFire());
        assertTrue(above.isOnFire());
        block.handlePrecipitation(gold(2), level, POS, Biome.Precipitation.RAIN);
        assertEquals(2, fill(level));
        assertFalse(block.canReceiveStalactiteDrip(null));
        assertTrue(block.getCloneItemStack(level, POS, gold(2)).is(Items.CAULDRON));
    }
}
