// Stand-in for NeoForge. Entries go into their registry when RegisterEvent comes.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    public static Blocks createBlocks(String modid) { return new Blocks(modid); }

    public static class Blocks extends DeferredRegister<Block> {
        private final String namespace;
        private final Map<ResourceLocation, Supplier<? extends Block>> entries = new LinkedHashMap<>();

        Blocks(String namespace) { this.namespace = namespace; }

        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> block) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
            entries.put(id, block);
            return new DeferredBlock<>(id);
        }

        public void register(IEventBus bus) {
            bus.addListener(RegisterEvent.class, event -> entries.forEach((id, block) -> BuiltInRegistries.BLOCK.register(id, block.get())));
        }
    }
}
