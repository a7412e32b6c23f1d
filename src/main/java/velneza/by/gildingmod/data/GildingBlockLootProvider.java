/*
 * Builds the block loot table for the gold cauldron during data generation. The table has two
 * independent pools that each roll once: one always drops a plain cauldron, the other drops gold
 * blocks matched to the broken block's fill level.
 */
package velneza.by.gildingmod.data;

import velneza.by.gildingmod.GoldCauldronBlock;
import velneza.by.gildingmod.InhrtburysGilding;

import java.util.List;
import java.util.Set;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

import org.jetbrains.annotations.NotNull;

public class GildingBlockLootProvider extends BlockLootSubProvider {
    protected GildingBlockLootProvider(HolderLookup.Provider registries) {
        // No items are marked explosion resistant, and every registered feature flag is enabled.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        LootPool.Builder cauldronPool = LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1.0F))
                .add(LootItem.lootTableItem(Items.CAULDRON));
        // Each entry added below carries a condition on a different LEVEL value, so at most one
        // entry is eligible per roll; for example, breaking a cauldron at level 3 yields one
        // cauldron plus a stack of 3 gold blocks.
        LootPool.Builder goldPool = LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1.0F));
        // One gold block per fill level of the cauldron
        for (int i = GoldCauldronBlock.MIN_FILL_LEVEL; i <= GoldCauldronBlock.MAX_FILL_LEVEL; i++) {
            goldPool.add(LootItem.lootTableItem(Items.GOLD_BLOCK)
                    .apply(SetItemCountFunction.setCount(ConstantValue.exactly(i)))
                    .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(
                            InhrtburysGilding.GOLD_CAULDRON.get()
                    ).setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(GoldCauldronBlock.LEVEL, i)))
            );
        }
        // Both pools go into a single table registered under the gold cauldron block.
        this.add(InhrtburysGilding.GOLD_CAULDRON.get(),
                LootTable.lootTable().withPool(cauldronPool).withPool(goldPool));
    }

    @Override
    protected @NotNull Iterable<Block> getKnownBlocks() {
        // Restricting the known blocks to the gold cauldron keeps the base provider's
        // missing-table check to this one block.
        return List.of(InhrtburysGilding.GOLD_CAULDRON.get());
    }
}
