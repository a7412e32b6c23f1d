package velneza.by.gildingmod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import velneza.by.gildingmod.util.Utils;

public class GildingEvents {
    
    private static final ResourceLocation GILDING_ID = ResourceLocation.fromNamespaceAndPath("gildingmod", "gilding");
    public static final TagKey<Block> HEAT_SOURCE_TAG = 
        TagKey.create(BuiltInRegistries.BLOCK.key(), 
            ResourceLocation.fromNamespaceAndPath("gildingmod", "heat_sources"));
    public static final TagKey<Item> GILDING_MATERIAL_TAG = 
        TagKey.create(BuiltInRegistries.ITEM.key(), 
            ResourceLocation.fromNamespaceAndPath("gildingmod", "gilding_materials"));
    
    /**
     * This is server side only. The event is cancelled only when an action really happened, so
     * ordinary cauldron and item use still runs otherwise.
     */
    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        
        if (level.isClientSide()) {
            return;
        }
        
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        InteractionHand hand = event.getHand();
        ItemStack stack = player.getItemInHand(hand);
        
        // Check if it's a gold cauldron or empty cauldron
        boolean isGoldCauldron = state.is(InhrtburysGilding.GOLD_CAULDRON.get());
        boolean isEmptyCauldron = state.is(Blocks.CAULDRON);
        
        // Only a vanilla empty cauldron or this mod's gold cauldron take part.
        if (!isGoldCauldron && !isEmptyCauldron) {
            return;
        }
        
        // Check if there's a heat source below the cauldron
        if (!isHeatSourceBelow(level, pos)) {
            return;
        }
        
        // Check if player is holding gilding material
        if (isGildingMaterial(stack)) {
            boolean success;
            if (isEmptyCauldron) {
                // Converting empty cauldron to gold cauldron (without enchanting)
                success = handleFillEmptyCauldron(player, level, pos, stack, hand);
            } else {
                // Adding gold to existing gold cauldron
                success = handleMeltingGold(player, level, pos, state, stack, hand);
            }
            if (success) {
                event.setCanceled(true);
            }
        }
        // Check if player is holding an enchanted item
        else if (isGoldCauldron && (isEnchantedItem(stack) || canBeEnchanted(stack))) {
            boolean success = handleGilding(player, level, pos, state, stack, hand);
            if (success) {
                event.setCanceled(true);
            }
        }
    }
    
    /**
     * While piglinFriendlyToGilding is set, a piglin does not turn on a player who wears gilded armor.
     */
    @SubscribeEvent
    public void onLivingChangeTarget(LivingChangeTargetEvent event) {
        if (Config.PIGLIN_FRIENDLY_TO_GILDING.get() && event.getEntity() instanceof Piglin
                && event.getNewAboutToBeSetTarget() instanceof Player target && Utils.hasAnyArmorWithGilding(target)) {
            event.setCanceled(true);
        }
    }
    
    /**
     * A block counts as a heat source if it is in the tag or in the config list. Either one is
     * enough.
     */
    private boolean isHeatSourceBelow(Level level, BlockPos pos) {
        BlockPos belowPos = pos.below();
        BlockState belowState = level.getBlockState(belowPos);
        
        // Check if block is in heat sources tag
        if (belowState.is(HEAT_SOURCE_TAG)) {
            return true;
        }
        
        // Check if block is in configured heat sources
        for (Block block : Config.getCachedHeatSourceBlocks()) {
            if (belowState.is(block)) {
                return true;
            }
        }
        
        return false;
    }
    
    private boolean isGildingMaterial(ItemStack stack) {
        // Check if item is in gilding materials tag
        if (stack.is(GILDING_MATERIAL_TAG)) {
            return true;
        }
        
        // Check if item matches configured gilding material
        Item configItem = Config.getCachedGildingMaterial();
        return configItem != null && stack.is(configItem);
    }
    
    private boolean isEnchantedItem(ItemStack stack) {
        return !stack.isEmpty() && stack.isEnchanted();
    }
    
    private boolean canBeEnchanted(ItemStack stack) {
        return !stack.isEmpty() && !stack.isEnchanted() && stack.isEnchantable();
    }
    
    private boolean handleFillEmptyCauldron(Player player, Level level, BlockPos pos, ItemStack stack, InteractionHand hand) {
        // Consume one gold piece (except in creative mode)
        if (!player.isCreative()) {
            // The change is made on a copy and then set back into the hand. The shrink is only
            // applied if it actually changed the count; with an empty stack the hand is left
            // untouched.
            ItemStack shrinkStack = stack.copy();
            shrinkStack.shrink(1);
            
            if (shrinkStack.getCount() != stack.getCount()) {
                player.setItemInHand(hand, shrinkStack);
            }
        }
        
        // Convert empty cauldron to gold cauldron (NO enchanting)
        GoldCauldronBlock.setToGoldCauldron(level, pos);
        
        // Play effects
        player.swing(hand, true);
        level.playSound(null, pos, SoundEvents.BUCKET_EMPTY_LAVA, SoundSource.BLOCKS, 1.0F, 1.0F);
        spawnSteamParticles(level, pos);
        
        return true;
    }
    
    private boolean handleMeltingGold(Player player, Level level, BlockPos pos, BlockState state, ItemStack stack, InteractionHand hand) {
        int currentLevel = state.getValue(GoldCauldronBlock.LEVEL);
        
        // Returning false leaves the event uncancelled.
        if (currentLevel >= GoldCauldronBlock.MAX_FILL_LEVEL) {
            return false; // Already at maximum level
        }
        
        // Consume one gold piece (except in creative mode)
        if (!player.isCreative()) {
            ItemStack shrinkStack = stack.copy();
            shrinkStack.shrink(1);
            
            if (shrinkStack.getCount() != stack.getCount()) {
                player.setItemInHand(hand, shrinkStack);
            }
        }
        
        // Increase cauldron level
        GoldCauldronBlock.raiseFillLevel(state, level, pos);
        
        // Play effects
        player.swing(hand, true);
        level.playSound(null, pos, SoundEvents.BUCKET_EMPTY_LAVA, SoundSource.BLOCKS, 1.0F, 1.0F);
        spawnSteamParticles(level, pos);
        
        return true;
    }
    
    /**
     * Each use costs one fill level. It raises every non-gilding enchantment by one, or a single
     * random one when randomEnchantment is set, and adds or raises gilding by one. Example:
     * Sharpness 2 with Gilding 1 and max 3 becomes Sharpness 3 with Gilding 2.
     */
    private boolean handleGilding(Player player, Level level, BlockPos pos, BlockState state, ItemStack stack, InteractionHand hand) {
        int currentLevel = state.getValue(GoldCauldronBlock.LEVEL);
        
        if (currentLevel <= 0) {
            return false; // No gold in cauldron to do gilding
        }
        
        // Get enchantments
        ItemEnchantments enchantments = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        
        // Check current gilding level
        int gildingLevel = 0;
        Holder<Enchantment> gildingHolder = null;
        
        for (Map.Entry<Holder<Enchantment>, Integer> entry : enchantments.entrySet()) {
            Holder<Enchantment> holder = entry.getKey();
            if (holder.unwrapKey().map(key -> key.location().equals(GILDING_ID)).orElse(false)) {
                gildingLevel = entry.getValue();
                gildingHolder = holder;
                break;
            }
        }
        
        // When gilding is at the maximum, nothing happens at all, and the other enchantments are
        // not raised either. The non-gilding levels get no cap of their own here.
        if (gildingLevel >= Config.MAX_GILDING_LEVEL.get()) {
            return false; // Already at max gilding level
        }
        
        // Collect enchantments to upgrade
        boolean needsGilding = gildingHolder == null;
        List<Holder<Enchantment>> enchantsToUpgrade = new ArrayList<>();
        
        // Find enchantments to upgrade (excluding gilding)
        for (Map.Entry<Holder<Enchantment>, Integer> entry : enchantments.entrySet()) {
            Holder<Enchantment> enchant = entry.getKey();
            boolean isGilding = enchant.unwrapKey().map(key -> key.location().equals(GILDING_ID)).orElse(false);
            
            if (!isGilding) {
                enchantsToUpgrade.add(enchant);
            }
        }
        
        // Check if there's anything to do
        boolean hasWorkToDo = !enchantsToUpgrade.isEmpty() || needsGilding || (gildingHolder != null && gildingLevel < Config.MAX_GILDING_LEVEL.get());
        
        if (!hasWorkToDo) {
            return false;
        }
        
        // If random enchantment mode, select one random enchantment
        if (Config.RANDOM_ENCHANTMENT.get() && !enchantsToUpgrade.isEmpty()) {
            // level.random is used so the choice follows the world's random source. Only the
            // picked entry stays in the list.
            Holder<Enchantment> randomEnchant = enchantsToUpgrade.get(level.random.nextInt(enchantsToUpgrade.size()));
            enchantsToUpgrade.clear();
            enchantsToUpgrade.add(randomEnchant);
        }
        
        // Apply all changes to a mutable copy
        ItemEnchantments.Mutable mutableEnchantments = new ItemEnchantments.Mutable(enchantments);
        
        // Upgrade selected enchantments
        for (Holder<Enchantment> enchant : enchantsToUpgrade) {
            // The level is read from the original, unchanged enchantments, so each upgrade adds
            // exactly one to the starting value.
            int currentEnchantLevel = enchantments.getLevel(enchant);
            mutableEnchantments.set(enchant, currentEnchantLevel + 1);
        }
        
        // Upgrade or add gilding
        if (needsGilding || (gildingHolder != null && gildingLevel < Config.MAX_GILDING_LEVEL.get())) {
            Holder<Enchantment> targetGildingHolder = gildingHolder;
            int targetLevel = gildingHolder != null ? gildingLevel : 0;
            
            if (gildingHolder == null) {
                // Need to get the gilding holder from registry
                targetGildingHolder = level.registryAccess()
                    .registryOrThrow(Registries.ENCHANTMENT)
                    .getHolder(GILDING_ID)
                    .orElse(null);
                targetLevel = 0;
            }
            
            if (targetGildingHolder != null && targetLevel < Config.MAX_GILDING_LEVEL.get()) {
                mutableEnchantments.set(targetGildingHolder, targetLevel + 1);
            }
        }
        
        // The new component replaces the old one. It is written before the cauldron is lowered.
        stack.set(DataComponents.ENCHANTMENTS, mutableEnchantments.toImmutable());
        
        // Decrease cauldron level
        GoldCauldronBlock.lowerFillLevel(state, level, pos);
        
        // Play effects
        player.swing(hand, true);
        level.playSound(null, pos, SoundEvents.BELL_RESONATE, SoundSource.BLOCKS, 1.0F, 1.5F);
        spawnSteamParticles(level, pos);
        
        return true;
    }
    
    private void spawnSteamParticles(Level level, BlockPos pos) {
        if (level instanceof ServerLevel serverLevel) {
            double x = pos.getX() + 0.5;
            double y = pos.getY() + 0.8;
            double z = pos.getZ() + 0.5;
            
            // Five large smoke particles spread 0.2/0.1/0.2 around the top centre of the cauldron.
            // They are sent to clients from the server level.
            serverLevel.sendParticles(ParticleTypes.LARGE_SMOKE, x, y, z, 5, 0.2, 0.1, 0.2, 0.01);
        }
    }
}
