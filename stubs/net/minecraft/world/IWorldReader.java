// Stand-in for Minecraft 1.16.5 (host): a readable world: blocks, heightmaps, sky and side.
package net.minecraft.world;

public interface IWorldReader extends IBlockReader {
}
