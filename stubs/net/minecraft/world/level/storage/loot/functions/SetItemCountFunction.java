// Stand-in for Minecraft: builds loot table JSON.
package net.minecraft.world.level.storage.loot.functions;

import java.util.*;

public final class SetItemCountFunction {
    public static Map<String, Object> setCount(Object count) {
        return new TreeMap<>(Map.of("function", "minecraft:set_count", "count", count, "add", false));
    }
}
