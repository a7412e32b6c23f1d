// Stand-in for Minecraft. Loot builders write loot table JSON directly.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.*;

public final class SetItemCountFunction {
    public static JsonObject setCount(JsonElement count) {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:set_count");
        json.add("count", count);
        json.addProperty("add", false);
        return json;
    }
}
