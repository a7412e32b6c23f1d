// Stand-in for Minecraft: builds loot table JSON.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public final class LootTable {
    public static Builder lootTable() { return new Builder(new ArrayList<>()); }

    public record Builder(List<Object> pools) {
        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool.json());
            return this;
        }
    }
}
