/*
 * Listens for the data run and adds two providers to its generator: a loot table provider built
 * around the mod's block loot sub-provider, and a block tags provider. Both share the generator's
 * pack output and lookup provider, and each is added only when the event includes server data.
 */
package velneza.by.gildingmod.data;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Adds the block loot tables and tags to a data run; here because the loot provider's constructor
 * is protected.
 */
public class GildingDataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        PackOutput output = event.getGenerator().getPackOutput();
        // The empty set means no loot tables are required.
        event.getGenerator().addProvider(event.includeServer(), new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(GildingBlockLootProvider::new, LootContextParamSets.BLOCK)), event.getLookupProvider()));
        event.getGenerator().addProvider(event.includeServer(), new GildingBlockTagsProvider(output, event.getLookupProvider(), event.getExistingFileHelper()));
    }
}
