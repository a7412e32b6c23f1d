// Stand-in for Minecraft.
package net.minecraft.server.level;

public class ServerLevel extends net.minecraft.world.level.Level {
    public ServerLevel() { super(false); }

    /**
     * Prints here; sends nothing to players.
     */
    public void sendParticles(net.minecraft.resources.ResourceLocation type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.println("  " + count + " particles " + type + " at " + x + ", " + y + ", " + z);
    }
}
