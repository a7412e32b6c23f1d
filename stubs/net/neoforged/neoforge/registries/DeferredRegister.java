// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
    public static Blocks createBlocks(String modid) { return new Blocks(modid); }

    public record Blocks(String namespace, Map<ResourceLocation, Supplier<? extends Block>> entries) {
        Blocks(String namespace) { this(namespace, new LinkedHashMap<>()); }

        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> block) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
            entries.put(id, block);
            return new DeferredBlock<>(id);
        }

        public void register(IEventBus bus) {
            // Registers every block on each RegisterEvent, while NeoForge acts only on the event
            // for the block registry.
            bus.addListener(RegisterEvent.class, event -> entries.forEach((id, block) -> BuiltInRegistries.BLOCK.register(id, block.get())));
        }
    }
}
