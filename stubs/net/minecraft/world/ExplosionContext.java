// Stand-in for Minecraft 1.16.5 (host): which blocks an explosion may break (none here, the default is used).
package net.minecraft.world;

public class ExplosionContext {
}
