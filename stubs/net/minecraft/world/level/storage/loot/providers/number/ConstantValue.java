// Stand-in for Minecraft: builds loot table JSON.
package net.minecraft.world.level.storage.loot.providers.number;

public final class ConstantValue {
    public static Float exactly(float value) { return value; }
}
