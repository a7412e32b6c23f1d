// The start: does the game's part and no more. It loads the mod as the loader does, builds a small
// world, posts a player's right-clicks and prints what changed after each.
package example;

import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import velneza.by.gildingmod.GoldCauldronBlock;
import velneza.by.gildingmod.InhrtburysGilding;

public final class GildingExample {
    public static final BlockPos POS = new BlockPos(0, 64, 0);

    public static ModContainer load() {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(InhrtburysGilding.MODID, modBus);
        new InhrtburysGilding(modBus, container);
        modBus.post(new RegisterEvent());
        return container;
    }

    /** Gives the stack each named enchantment at the level that follows the name. */
    public static ItemStack enchant(Level level, ItemStack stack, Object... enchantments) {
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        for (int i = 0; i < enchantments.length; i += 2) {
            ResourceLocation id = ResourceLocation.parse((String) enchantments[i]);
            mutable.set(level.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(id).orElseThrow(), (Integer) enchantments[i + 1]);
        }
        stack.set(DataComponents.ENCHANTMENTS, mutable.toImmutable());
        return stack;
    }

    public static String enchantments(ItemStack stack) {
        return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).entrySet().stream()
                .map(entry -> entry.getKey().unwrapKey().orElseThrow().location().path() + " " + entry.getValue())
                .collect(Collectors.joining(", "));
    }

    public static ServerLevel world(Block below, BlockState cauldron) {
        ServerLevel level = new ServerLevel();
        level.setBlockAndUpdate(POS.below(), below.defaultBlockState());
        level.setBlockAndUpdate(POS, cauldron);
        return level;
    }

    public static Player player(Level level, boolean creative, ItemStack hand) {
        Player player = new Player(level, creative);
        player.setItemInHand(InteractionHand.MAIN_HAND, hand);
        return player;
    }

    /** Right-clicks the cauldron with the main hand; true when the mod took the click. */
    public static boolean click(Player player) {
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, POS)).isCanceled();
    }

    public static void main(String[] args) {
        load();
        Player player = player(world(Blocks.MAGMA_BLOCK, Blocks.CAULDRON.defaultBlockState()), false, new ItemStack(Items.GOLD_BLOCK, 64));
        show("gold #1", player);
        show("gold #2", player);
        player.setItemInHand(InteractionHand.MAIN_HAND, enchant(player.level(), new ItemStack(Items.DIAMOND_SWORD), "sharpness", 2, "unbreaking", 1));
        show("gilding #1", player);
        show("gilding #2", player);
    }

    private static void show(String what, Player player) {
        System.out.println(what + ":");
        boolean cancelled = click(player);
        BlockState state = player.level().getBlockState(POS);
        ItemStack hand = player.getItemInHand(InteractionHand.MAIN_HAND);
        System.out.println("  cancelled=" + cancelled + ", block=" + BuiltInRegistries.BLOCK.getKey(state.getBlock())
                + (state.is(Blocks.CAULDRON) ? "" : " level " + state.getValue(GoldCauldronBlock.LEVEL))
                + ", in hand=" + hand.getCount() + ", enchantments=[" + enchantments(hand) + "]");
    }
}
