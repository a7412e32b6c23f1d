// Stand-in for Minecraft: builds loot table JSON.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public final class LootPool {
    public static Builder lootPool() {
        List<LootItem> entries = new ArrayList<>();
        return new Builder(entries, new TreeMap<>(Map.of("bonus_rolls", 0.0, "entries", entries)));
    }

    public record Builder(List<LootItem> entries, Map<String, Object> json) {
        public Builder setRolls(Float rolls) {
            json.put("rolls", rolls);
            return this;
        }

        public Builder add(LootItem entry) {
            entries.add(entry);
            return this;
        }
    }
}
