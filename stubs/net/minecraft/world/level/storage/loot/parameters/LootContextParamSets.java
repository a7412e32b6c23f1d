// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParamSets {
    public static final net.minecraft.resources.ResourceLocation BLOCK = net.minecraft.resources.ResourceLocation.withDefaultNamespace("block");
}
