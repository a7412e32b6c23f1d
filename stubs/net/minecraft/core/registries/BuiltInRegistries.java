// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.Objects;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public final class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>(ResourceKey.createRegistryKey("block"), null);
    public static final Registry<Item> ITEM = new Registry<>(ResourceKey.createRegistryKey("item"), null);

    static {
        // Vanilla's blocks and items register themselves as their classes load.
        Objects.hash(Blocks.AIR, Items.AIR);
    }
}
