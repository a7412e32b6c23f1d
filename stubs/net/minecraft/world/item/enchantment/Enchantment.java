// Stand-in for Minecraft. An enchantment is its data file's definition.
package net.minecraft.world.item.enchantment;

public record Enchantment(com.google.gson.JsonObject definition) {
}
