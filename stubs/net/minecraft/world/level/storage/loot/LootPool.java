// Stand-in for Minecraft: builds loot table JSON.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public final class LootPool {
    public static Builder lootPool() { return new Builder(new ArrayList<>(), new TreeMap<>(Map.of("bonus_rolls", 0.0))); }

    public record Builder(List<LootItem> entries, Map<String, Object> json) {
        public Builder setRolls(Float rolls) {
            json.put("rolls", rolls);
            return this;
        }

        public Builder add(LootItem entry) {
            json.put("entries", entries);
            entries.add(entry);
            return this;
        }
    }
}
