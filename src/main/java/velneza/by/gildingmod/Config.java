/*
 * Declares the mod's settings as a NeoForge config spec and turns the string settings into
 * registry objects for the cauldron logic. All values are defined on one shared builder, and SPEC
 * is built from it last. The two getters resolve the configured block and item ids through the
 * built-in registries. They cache the result and rebuild it only when the current config value no
 * longer equals the snapshot taken at the last rebuild.
 */
package velneza.by.gildingmod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    /**
     * Static initializers run in textual order, so every setting must be defined on this builder
     * before SPEC is built at the end, or it would be missing from the spec.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    
    /**
     * validateBlockName checks each entry, so an entry that does not parse or does not name a
     * registered block fails validation.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> HEAT_SOURCE_BLOCKS = BUILDER
            .comment("List of blocks that act as heat sources for melting gold in cauldrons")
            .translation("gildingmod.configuration.heatSourceBlocks")
            .defineList("heatSourceBlocks", 
                List.of(
                    "minecraft:magma_block",
                    "minecraft:fire",
                    "minecraft:soul_fire",
                    "minecraft:campfire",
                    "minecraft:soul_campfire",
                    "minecraft:lava"
                ),
                Config::validateBlockName);
    
    public static final ModConfigSpec.ConfigValue<String> GILDING_MATERIAL = BUILDER
            .comment("The item used as gilding material (default: gold block)")
            .translation("gildingmod.configuration.gildingMaterial")
            .define("gildingMaterial", "minecraft:gold_block", Config::validateItemName);
    
    /**
     * Accepted range is 1 to 10 inclusive; handleGilding stops adding gilding once this level is
     * reached.
     */
    public static final ModConfigSpec.IntValue MAX_GILDING_LEVEL = BUILDER
            .comment("Maximum level of the Gilding enchantment (default: 3)")
            .translation("gildingmod.configuration.maxGildingLevel")
            .defineInRange("maxGildingLevel", 3, 1, 10);
    
    public static final ModConfigSpec.BooleanValue RANDOM_ENCHANTMENT = BUILDER
            .comment("If true, only a random non-gilding enchantment is upgraded. If false, all enchantments are upgraded (default: false)")
            .translation("gildingmod.configuration.randomEnchantment")
            .define("randomEnchantment", false);

    public static final ModConfigSpec.BooleanValue PIGLIN_FRIENDLY_TO_GILDING = BUILDER
            .comment("Are piglins friendly to players wearing gilded enchanted armor?")
            .translation("gildingmod.configuration.piglinFriendlyToGilding")
            .define("piglinFriendlyToGilding", true);
    
    static final ModConfigSpec SPEC = BUILDER.build();
    
    // Cache for performance optimization
    private static List<Block> cachedHeatSourceBlocks = null;
    /**
     * Null here means both "not resolved yet" and "configured id is not a registered item", so an
     * unknown id is looked up again on every call.
     */
    private static Item cachedGildingMaterial = null;
    /**
     * Copy of the list used at the last rebuild, compared with equals to detect a changed config.
     */
    private static List<? extends String> lastHeatSourceConfig = null;
    private static String lastGildingMaterialConfig = null;
    
    /**
     * Example: with ["minecraft:lava", "foo:bar"] and no block registered as foo:bar, the result
     * holds only lava and nothing is logged; only an id that fails to parse is logged. The
     * returned list is the shared cache itself, so callers must not modify it.
     */
    public static List<Block> getCachedHeatSourceBlocks() {
        List<? extends String> currentConfig = HEAT_SOURCE_BLOCKS.get();
        
        // Check if cache needs to be refreshed
        if (cachedHeatSourceBlocks == null || !currentConfig.equals(lastHeatSourceConfig)) {
            // A new list is built instead of clearing the old one, so a list returned earlier is
            // not changed under a caller still iterating it.
            cachedHeatSourceBlocks = new ArrayList<>();
            for (String blockName : currentConfig) {
                try {
                    ResourceLocation rl = ResourceLocation.parse(blockName);
                    if (BuiltInRegistries.BLOCK.containsKey(rl)) {
                        cachedHeatSourceBlocks.add(BuiltInRegistries.BLOCK.get(rl));
                    }
                } catch (Exception e) {
                    InhrtburysGilding.LOGGER.warn("Invalid heat source block config entry: {}", blockName);
                }
            }
            // Snapshot is taken after the rebuild, so a config change made during it is caught on
            // the next call.
            lastHeatSourceConfig = new ArrayList<>(currentConfig);
        }
        
        return cachedHeatSourceBlocks;
    }
    
    public static Item getCachedGildingMaterial() {
        String currentConfig = GILDING_MATERIAL.get();
        
        // Check if cache needs to be refreshed
        if (cachedGildingMaterial == null || !currentConfig.equals(lastGildingMaterialConfig)) {
            try {
                ResourceLocation rl = ResourceLocation.parse(currentConfig);
                if (BuiltInRegistries.ITEM.containsKey(rl)) {
                    cachedGildingMaterial = BuiltInRegistries.ITEM.get(rl);
                } else {
                    cachedGildingMaterial = null;
                }
            } catch (Exception e) {
                InhrtburysGilding.LOGGER.warn("Invalid gilding material config entry: {}", currentConfig);
                cachedGildingMaterial = null;
            }
            // The id is recorded even when resolution failed, but the null check above still
            // forces another lookup next time.
            lastGildingMaterialConfig = currentConfig;
        }
        
        return cachedGildingMaterial;
    }
    
    /**
     * Used as the per-entry validator; any non-String value is rejected.
     */
    private static boolean validateBlockName(Object obj) {
        if (obj instanceof String blockName) {
            try {
                ResourceLocation rl = ResourceLocation.parse(blockName);
                return BuiltInRegistries.BLOCK.containsKey(rl);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
    
    private static boolean validateItemName(Object obj) {
        if (obj instanceof String itemName) {
            try {
                ResourceLocation rl = ResourceLocation.parse(itemName);
                return BuiltInRegistries.ITEM.containsKey(rl);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
