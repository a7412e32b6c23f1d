// Stand-in for Minecraft. Loot builders write loot table JSON directly.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public record LootItemBlockStatePropertyCondition(JsonObject json) {
    public static LootItemBlockStatePropertyCondition hasBlockStateProperties(Block block) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:block_state_property");
        json.addProperty("block", BuiltInRegistries.BLOCK.getKey(block).toString());
        return new LootItemBlockStatePropertyCondition(json);
    }

    public LootItemBlockStatePropertyCondition setProperties(StatePropertiesPredicate.Builder properties) {
        json.add("properties", properties.json());
        return this;
    }
}
