// Stand-in for Minecraft 1.16.5 (host): records and prints each particle it is asked to spawn (nothing is drawn).
package net.minecraft.client.particle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.particles.IParticleData;

public class ParticleManager {
    /** Every particle spawned so far, in order (what a run or test reads back). */
    public final List<Spawned> spawned = new CopyOnWriteArrayList<>();

    /** addParticle */
    public void func_199280_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        Spawned entry = new Spawned(particleData, x, y, z, xSpeed, ySpeed, zSpeed);
        spawned.add(entry);
        System.out.println("[particle] " + entry);
    }

    /** One spawned particle: its kind, position and speed. */
    public static class Spawned {
        public final IParticleData data;
        public final double x, y, z;
        public final double xSpeed, ySpeed, zSpeed;

        Spawned(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            this.data = data;
            this.x = x;
            this.y = y;
            this.z = z;
            this.xSpeed = xSpeed;
            this.ySpeed = ySpeed;
            this.zSpeed = zSpeed;
        }

        @Override
        public String toString() {
            return String.format("%s at (%.1f, %.1f, %.1f) speed (%.2f, %.2f, %.2f)", data.func_197555_a(), x, y, z, xSpeed, ySpeed, zSpeed);
        }
    }
}
