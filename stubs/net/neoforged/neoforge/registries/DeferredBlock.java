// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public record DeferredBlock<T extends Block>(ResourceLocation id) {
    public T get() { return (T) BuiltInRegistries.BLOCK.getHolder(id).orElseThrow().value(); }
}
