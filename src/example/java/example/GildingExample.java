// The start: does the game's part and no more, and prints what the mod did.
package example;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import velneza.by.gildingmod.*;

/**
 * Helpers that build a small world, fire one game event at a time and report the result as text;
 * main runs a demo with them, and the tests call the same helpers.
 */
public final class GildingExample {
    /**
     * The cauldron's position; world puts the heat source one block below it, at y 63.
     */
    public static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * The mod is constructed against the new bus first, so the listeners it adds there are in
     * place when RegisterEvent is posted; posted earlier, the event would reach none of them.
     */
    public static ModContainer load() {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(InhrtburysGilding.MODID, modBus);
        new InhrtburysGilding(modBus, container);
        modBus.post(new RegisterEvent());
        return container;
    }

    /**
     * Builds a level with the given block under POS and the given cauldron state at POS, for
     * example magma under an empty plain cauldron.
     */
    public static ServerLevel world(Block below, BlockState cauldron) {
        ServerLevel level = new ServerLevel();
        level.setBlockAndUpdate(POS.below(), below.defaultBlockState());
        level.setBlockAndUpdate(POS, cauldron);
        return level;
    }

    /**
     * The creative flag goes straight to the player; the tests expect a creative click to fill the
     * cauldron without spending the held gold.
     */
    public static Player player(Level level, boolean creative, ItemStack hand) {
        Player player = new Player(level, creative);
        player.setItemInHand(InteractionHand.MAIN_HAND, hand);
        return player;
    }

    /** Right-clicks the cauldron; tells whether the mod took it, and the cauldron and hand after. */
    public static String click(Player player) {
        // Posted on NeoForge's game bus, not on the mod bus from load; cancelled=true means a
        // listener took the click.
        boolean cancelled = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, POS)).isCanceled();
        BlockState state = player.level().getBlockState(POS);
        ItemStack hand = player.getItemInHand(InteractionHand.MAIN_HAND);
        // LEVEL is read only when the block is not the plain cauldron, so the text reads
        // 'cauldron' or, say, 'gold_cauldron 3'; an empty hand counts 0.
        return "cancelled=" + cancelled + ", " + BuiltInRegistries.BLOCK.getKey(state.getBlock()).path() + (state.is(Blocks.CAULDRON) ? "" : " " + state.getValue(GoldCauldronBlock.LEVEL))
                + ", hand " + hand.getCount() + " [" + enchantments(hand) + "]";
    }

    /**
     * Reads the arguments as name and level pairs, such as "sharpness", 2: a name without a
     * namespace gets minecraft, an unknown enchantment throws, and an odd count fails on the
     * missing level. The stack's earlier enchantments are replaced, and the same stack is
     * returned.
     */
    public static ItemStack enchant(Level level, ItemStack stack, Object... namesAndLevels) {
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        for (int i = 0; i < namesAndLevels.length; i += 2) {
            mutable.set(level.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(ResourceLocation.parse((String) namesAndLevels[i])).orElseThrow(), (Integer) namesAndLevels[i + 1]);
        }
        stack.set(DataComponents.ENCHANTMENTS, mutable.toImmutable());
        return stack;
    }

    /**
     * Lists each enchantment as path and level, joined by commas, without the namespace, so
     * gildingmod:gilding at 1 shows as 'gilding 1'; a stack with none gives an empty string.
     */
    public static String enchantments(ItemStack stack) {
        return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).entrySet().stream()
                .map(entry -> entry.getKey().unwrapKey().orElseThrow().location().path() + " " + entry.getValue()).collect(Collectors.joining(", "));
    }

    public static Player armoured(Level level, boolean gilded) {
        ItemStack chestplate = new ItemStack(Items.IRON_CHESTPLATE);
        Player player = new Player(level, false);
        // Slot 2 is the chest slot; a gilded chestplate carries gilding 1.
        player.getArmorSlots().set(2, gilded ? enchant(level, chestplate, "gildingmod:gilding", 1) : chestplate);
        return player;
    }

    /**
     * Returns whether a listener cancelled a new piglin's change of target to this player.
     */
    public static boolean piglinTurnsTo(Player player) {
        return NeoForge.EVENT_BUS.post(new LivingChangeTargetEvent(new Piglin(player.level()), player)).isCanceled();
    }

    /**
     * The lookup future is already complete with a fresh RegistryAccess; the event goes on the
     * mod's bus, and nothing is written until generator.run.
     */
    public static void runData(ModContainer mod, Path folder) {
        DataGenerator generator = new DataGenerator(folder);
        mod.getEventBus().post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new RegistryAccess())));
        generator.run();
    }

    public static void main(String[] args) {
        ModContainer mod = load();
        // The data argument only writes the generated resources and skips the demo.
        if (args.length > 0 && args[0].equals("data")) {
            runData(mod, Path.of("src/generated/resources"));
            return;
        }
        System.out.println("mods list opens " + mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null).getTitle());
        Player player = player(world(Blocks.MAGMA_BLOCK, Blocks.CAULDRON.defaultBlockState()), false, new ItemStack(Items.GOLD_BLOCK, 64));
        System.out.println("gold #1: " + click(player));
        System.out.println("gold #2: " + click(player));
        // The two sword clicks spend whatever gold the two clicks above left in the cauldron.
        player.setItemInHand(InteractionHand.MAIN_HAND, enchant(player.level(), new ItemStack(Items.DIAMOND_SWORD), "sharpness", 2, "unbreaking", 1));
        System.out.println("gilding #1: " + click(player));
        System.out.println("gilding #2: " + click(player));
        System.out.println("piglin targets gilded armour: cancelled=" + piglinTurnsTo(armoured(player.level(), true)));
        System.out.println("piglin targets plain armour: cancelled=" + piglinTurnsTo(armoured(player.level(), false)));
    }
}
