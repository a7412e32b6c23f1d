// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private double y;
    private int remainingFireTicks;

    public Entity(Level level) { this.level = level; }

    public Level level() { return level; }
    public double getY() { return y; }
    /**
     * Keeps only y; x and z are dropped.
     */
    public void setPos(double x, double y, double z) { this.y = y; }
    public boolean isOnFire() { return remainingFireTicks > 0; }
    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
    public void clearFire() { remainingFireTicks = 0; }
}
