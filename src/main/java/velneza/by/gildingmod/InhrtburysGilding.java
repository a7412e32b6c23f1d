/*
 * Mod entry point that wires everything up when the mod is constructed. It registers the gold
 * cauldron block, the gameplay event handlers, the data generators, the common config, and, on a
 * client only, the config screen.
 */
package velneza.by.gildingmod;

import com.mojang.logging.LogUtils;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import velneza.by.gildingmod.data.GildingDataGenerators;

import org.slf4j.Logger;

@Mod(InhrtburysGilding.MODID)
public class InhrtburysGilding {
    public static final String MODID = "gildingmod";
    /**
     * Shared logger; Config uses it to warn about config entries it cannot parse.
     */
    public static final Logger LOGGER = LogUtils.getLogger();
    
    // Deferred register for the mod's blocks
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    
    // Create a gold cauldron block
    public static final DeferredBlock<Block> GOLD_CAULDRON = BLOCKS.register("gold_cauldron",
            () -> new GoldCauldronBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CAULDRON)));

    /**
     * GildingEvents is registered as an instance because its handlers are instance methods. BLOCKS
     * must be attached to the mod bus before the registry event fires; otherwise
     * GOLD_CAULDRON.get() has no block to return.
     */
    public InhrtburysGilding(IEventBus modEventBus, ModContainer modContainer) {
        // Register the game event listener
        NeoForge.EVENT_BUS.register(new GildingEvents());
        
        // Register block registry
        BLOCKS.register(modEventBus);
        
        // Register the data generators
        modEventBus.register(GildingDataGenerators.class);
        
        // Register the configuration
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        
        // Register the configuration GUI factory, on a client only
        if (FMLEnvironment.dist.isClient()) {
            // The client check keeps client-only GUI classes from loading on a dedicated server.
            modContainer.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        }
    }
}
