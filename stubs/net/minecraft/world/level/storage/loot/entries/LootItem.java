// Stand-in for Minecraft: builds loot table JSON.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;

public record LootItem(String type, String name, List<Object> functions, List<Object> conditions) {
    public static LootItem lootTableItem(net.minecraft.world.item.Item item) {
        return new LootItem("minecraft:item", BuiltInRegistries.ITEM.getKey(item).toString(), new ArrayList<>(), new ArrayList<>());
    }

    public LootItem apply(Map<String, Object> function) {
        functions.add(function);
        return this;
    }

    public LootItem when(LootItemBlockStatePropertyCondition condition) {
        conditions.add(condition.json());
        return this;
    }
}
