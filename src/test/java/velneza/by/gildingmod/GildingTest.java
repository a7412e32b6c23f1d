/*
 * Loads the mod once and drives it through GildingExample's world, player and event helpers,
 * checking the text those helpers return. Tests that change a Config value first read their
 * results, then put the value back, and only then assert, so a failing check leaves the shared
 * config as it was for later tests. The data run writes into a JUnit temporary folder, and its
 * JSON is read back as text.
 */
package velneza.by.gildingmod;

import static example.GildingExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.*;

// The registries and the game's bus are static, so all tests share one load of the mod.
class GildingTest {
    private static final ModContainer MOD = load();
    private static final BlockState EMPTY = Blocks.CAULDRON.defaultBlockState();

    /**
     * A gold cauldron at the given fill; the tests use fills 1 to 3.
     */
    private static BlockState gold(int fill) {
        return InhrtburysGilding.GOLD_CAULDRON.get().defaultBlockState().setValue(GoldCauldronBlock.LEVEL, fill);
    }

    /**
     * Clicks as a survival player with magma below the cauldron.
     */
    private static String clickOn(BlockState cauldron, ItemStack hand) {
        return click(player(world(Blocks.MAGMA_BLOCK, cauldron), false, hand));
    }

    /**
     * The fresh ServerLevel only supplies the registry access in which enchant looks up names.
     */
    private static ItemStack sword(Object... enchantments) {
        return enchant(new ServerLevel(), new ItemStack(Items.DIAMOND_SWORD), enchantments);
    }

    @Test
    void loadRegistersBlockConfigAndScreen() {
        assertSame(InhrtburysGilding.GOLD_CAULDRON.get(), BuiltInRegistries.BLOCK.get(ResourceLocation.parse("gildingmod:gold_cauldron")));
        assertSame(Config.SPEC, MOD.getConfigs().get(ModConfig.Type.COMMON));
        assertInstanceOf(ConfigurationScreen.class, MOD.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(MOD, null));
        // A second instance built as a dedicated server must register no config screen; dist goes
        // back to CLIENT before the assert, so a failure cannot leave it switched.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        ModContainer server = new ModContainer(InhrtburysGilding.MODID, BusBuilder.builder().build());
        new InhrtburysGilding(server.getEventBus(), server);
        FMLEnvironment.dist = Dist.CLIENT;
        assertTrue(server.getCustomExtension(IConfigScreenFactory.class).isEmpty());
    }

    @Test
    void goldFillsAndMeltsIntoAHeatedCauldronUpToThree() {
        ItemStack golds = new ItemStack(Items.GOLD_BLOCK, 5);
        // One gold block into an empty cauldron gives fill 1 and one block fewer in hand; into
        // fill 2 it gives 3.
        assertEquals("cancelled=true, gold_cauldron 1, hand 4 []", clickOn(EMPTY, golds));
        assertEquals("cancelled=true, gold_cauldron 3, hand 4 []", clickOn(gold(2), golds));
        // At fill 3 the click is not taken and the hand is untouched, as with a stick, or with air
        // instead of magma below; a creative player fills without spending.
        assertEquals("cancelled=false, gold_cauldron 3, hand 5 []", clickOn(gold(3), golds));
        assertEquals("cancelled=false, cauldron, hand 5 []", clickOn(EMPTY, new ItemStack(Items.STICK, 5)));
        assertEquals("cancelled=false, cauldron, hand 5 []", click(player(world(Blocks.AIR, EMPTY), false, golds)));
        assertEquals("cancelled=true, gold_cauldron 1, hand 5 []", click(player(world(Blocks.MAGMA_BLOCK, EMPTY), true, golds)));
    }

    @Test
    void gildingRaisesEveryEnchantmentAndSpendsOneFill() {
        ItemStack sword = sword("sharpness", 2, "unbreaking", 1);
        // Each click raises every enchantment by one, adds or raises gilding and lowers the fill
        // by one. The second click reuses the same stack, so it starts from sharpness 3 and
        // reaches 4, and fill 1 falls back to a plain cauldron.
        assertEquals("cancelled=true, gold_cauldron 1, hand 1 [sharpness 3, unbreaking 2, gilding 1]", clickOn(gold(2), sword));
        assertEquals("cancelled=true, cauldron, hand 1 [sharpness 4, unbreaking 3, gilding 2]", clickOn(gold(1), sword));
        assertEquals("cancelled=true, cauldron, hand 1 [gilding 1]", clickOn(gold(1), new ItemStack(Items.DIAMOND_SWORD)));
    }

    @Test
    void gildingAtItsMaximumDoesNothingAndRandomModeRaisesOneEnchantment() {
        int max = Config.MAX_GILDING_LEVEL.get();
        Config.MAX_GILDING_LEVEL.set(2);
        // With the maximum set to 2 and gilding already at 2, the click is refused, and stack and
        // fill stay as they were.
        String atMax = clickOn(gold(2), sword("sharpness", 2, "gildingmod:gilding", 2));
        Config.MAX_GILDING_LEVEL.set(max);
        Config.RANDOM_ENCHANTMENT.set(true);
        String random = clickOn(gold(2), sword("sharpness", 2, "unbreaking", 1));
        Config.RANDOM_ENCHANTMENT.set(false);
        assertEquals("cancelled=false, gold_cauldron 2, hand 1 [sharpness 2, gilding 2]", atMax);
        // Random mode raises exactly one of the two enchantments, so the result is either
        // sharpness 3 with unbreaking 1 or sharpness 2 with unbreaking 2.
        assertTrue(random.matches(".*\\[sharpness (3, unbreaking 1|2, unbreaking 2), gilding 1]"), random);
    }

    @Test
    void goldCauldronBlockBehaviour() {
        GoldCauldronBlock block = (GoldCauldronBlock) InhrtburysGilding.GOLD_CAULDRON.get();
        ServerLevel level = world(Blocks.MAGMA_BLOCK, gold(2));
        // The comparator signal equals the fill.
        assertEquals(2, block.getAnalogOutputSignal(gold(2), level, POS));
        // POS is at y 64, so the two heights fall either side of 64.75: at 64.5 the fire is
        // expected to be out, and at 64.9 still burning.
        for (double y : new double[] {64.5, 64.9}) {
            Entity entity = new Entity(level);
            entity.setPos(0, y, 0);
            entity.setRemainingFireTicks(100);
            block.entityInside(gold(2), level, POS, entity);
            assertEquals(y > 64.75, entity.isOnFire());
        }
        assertTrue(block.getCloneItemStack(level, POS, gold(2)).is(Items.CAULDRON));
    }

    @Test
    void configFileIsReadAsTheModLoadsAndCachesFollowChanges() {
        assertEquals(List.of(5, "minecraft:gold_block", 6), List.of(Config.MAX_GILDING_LEVEL.get(), Config.GILDING_MATERIAL.get(), Config.HEAT_SOURCE_BLOCKS.get().size()));
        List<? extends String> heatSources = Config.HEAT_SOURCE_BLOCKS.get();
        // An id of no registered block and a string that is not a valid id are both dropped,
        // leaving only lava; the caches are read after the set calls, so they must already follow
        // them.
        Config.HEAT_SOURCE_BLOCKS.set(List.of("minecraft:lava", "minecraft:no_such_block", "Not A Block"));
        Config.GILDING_MATERIAL.set("minecraft:stick");
        List<Object> cached = List.of(Config.getCachedHeatSourceBlocks(), Config.getCachedGildingMaterial());
        Config.GILDING_MATERIAL.set("Not An Item");
        // A malformed item id gives null instead of throwing.
        Item malformed = Config.getCachedGildingMaterial();
        Config.HEAT_SOURCE_BLOCKS.set(heatSources);
        Config.GILDING_MATERIAL.set("minecraft:gold_block");
        assertEquals(List.of(List.of(Blocks.LAVA), Items.STICK), cached);
        assertNull(malformed);
    }

    @Test
    void piglinsSpareAPlayerInGildedArmourWhileSet() {
        Player gilded = armoured(new ServerLevel(), true);
        // Cancelled means the piglin is kept from targeting a player in gilded armour; plain
        // armour, or the option turned off, leaves it free to target.
        assertTrue(piglinTurnsTo(gilded));
        assertFalse(piglinTurnsTo(armoured(new ServerLevel(), false)));
        Config.PIGLIN_FRIENDLY_TO_GILDING.set(false);
        boolean spared = piglinTurnsTo(gilded);
        Config.PIGLIN_FRIENDLY_TO_GILDING.set(true);
        assertFalse(spared);
    }

    @Test
    void dataRunWritesTheLootTableAndTheTag(@TempDir Path folder) throws Exception {
        runData(MOD, folder);
        // Splitting on "entries" puts the first pool's entries in pools[1] and the second pool's
        // in pools[2].
        String[] pools = Files.readString(folder.resolve("data/gildingmod/loot_table/blocks/gold_cauldron.json")).split("\"entries\"");
        assertTrue(pools[1].contains("\"name\":\"minecraft:cauldron\"") && !pools[1].contains("gold_block"), pools[1]);
        for (int n = 1; n <= 3; n++) {
            // Each piece after a "type" key in the second pool is one gold entry; entry n gives n
            // gold blocks when the level is n.
            String gold = pools[2].split("\"type\"")[n];
            assertTrue(gold.contains("gold_block") && gold.contains("\"count\":" + n + ".0") && gold.contains("{\"level\":\"" + n + "\"}"), gold);
        }
        assertEquals("{\"values\":[\"gildingmod:gold_cauldron\"]}\n", Files.readString(folder.resolve("data/minecraft/tags/block/mineable/pickaxe.json")));
    }
}
