// Stand-in for Minecraft. Loot builders write loot table JSON directly.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;

public record LootItem(JsonObject json) {
    public static LootItem lootTableItem(Item item) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", BuiltInRegistries.ITEM.getKey(item).toString());
        return new LootItem(json);
    }

    public LootItem apply(JsonObject function) { return append("functions", function); }
    public LootItem when(LootItemBlockStatePropertyCondition condition) { return append("conditions", condition.json()); }

    private LootItem append(String list, JsonObject element) {
        if (!json.has(list)) {
            json.add(list, new JsonArray());
        }
        json.getAsJsonArray(list).add(element);
        return this;
    }
}
