// Stand-in for Minecraft. Loot builders write loot table JSON directly.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

public final class LootTable {
    public static Builder lootTable() { return new Builder(new JsonArray()); }

    public record Builder(JsonArray pools) {
        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool.json());
            return this;
        }
    }
}
