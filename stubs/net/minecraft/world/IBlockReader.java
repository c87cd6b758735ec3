// Stand-in for Minecraft 1.16.5 (host): something that holds block states by position.
package net.minecraft.world;

public interface IBlockReader {
}
