// Stand-in for Minecraft 1.16.5 (host): an explosion; the world's createExplosion does its harm.
package net.minecraft.world;

public class Explosion {
    /** What the explosion does to blocks: NONE leaves them. */
    public enum Mode {
        NONE
    }
}
