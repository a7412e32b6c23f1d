// Stand-in for Minecraft.
package net.minecraft.world.entity.monster.piglin;

public class Piglin extends net.minecraft.world.entity.Entity {
    public Piglin(net.minecraft.world.level.Level level) { super(level); }
}
