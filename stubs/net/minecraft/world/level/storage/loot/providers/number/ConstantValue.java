// Stand-in for Minecraft. Loot builders write loot table JSON directly.
package net.minecraft.world.level.storage.loot.providers.number;

public final class ConstantValue {
    public static com.google.gson.JsonPrimitive exactly(float value) { return new com.google.gson.JsonPrimitive(value); }
}
