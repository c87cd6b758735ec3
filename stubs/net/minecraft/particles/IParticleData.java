// Stand-in for Minecraft 1.16.5 (host): a particle to spawn, with its parameters.
package net.minecraft.particles;

public interface IParticleData {
    /** getParameters: the particle as text, its name first. */
    String func_197555_a();
}
