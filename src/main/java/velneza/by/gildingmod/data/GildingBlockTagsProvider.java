/*
 * Adds the gold cauldron to the vanilla pickaxe-mineable block tag during data generation, so
 * pickaxes count as its proper tool.
 */
package velneza.by.gildingmod.data;

import velneza.by.gildingmod.InhrtburysGilding;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class GildingBlockTagsProvider extends BlockTagsProvider {
    public GildingBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // The tag file is written under the gildingmod namespace.
        super(output, lookupProvider, "gildingmod", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Appends to the existing vanilla tag rather than replacing its entries.
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(InhrtburysGilding.GOLD_CAULDRON.get());
    }
}
