// Stand-in for Minecraft. Loot builders write loot table JSON directly.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

import net.minecraft.world.level.storage.loot.entries.LootItem;

public final class LootPool {
    public static Builder lootPool() {
        JsonObject json = new JsonObject();
        json.addProperty("bonus_rolls", 0.0);
        json.add("entries", new JsonArray());
        return new Builder(json);
    }

    public record Builder(JsonObject json) {
        public Builder setRolls(JsonElement rolls) {
            json.add("rolls", rolls);
            return this;
        }

        public Builder add(LootItem entry) {
            json.getAsJsonArray("entries").add(entry.json());
            return this;
        }
    }
}
