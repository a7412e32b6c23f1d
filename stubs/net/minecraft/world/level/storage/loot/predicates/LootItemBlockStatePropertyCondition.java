// Stand-in for Minecraft: builds loot table JSON.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.*;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.registries.BuiltInRegistries;

public record LootItemBlockStatePropertyCondition(Map<String, Object> json) {
    public static LootItemBlockStatePropertyCondition hasBlockStateProperties(net.minecraft.world.level.block.Block block) {
        String id = BuiltInRegistries.BLOCK.getKey(block).toString();
        return new LootItemBlockStatePropertyCondition(new TreeMap<>(Map.of("condition", "minecraft:block_state_property", "block", id)));
    }

    public LootItemBlockStatePropertyCondition setProperties(StatePropertiesPredicate.Builder properties) {
        json.put("properties", properties.json());
        return this;
    }
}
