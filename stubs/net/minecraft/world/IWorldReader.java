// Stand-in for Minecraft 1.16.5 (host): a readable world: blocks, heightmaps, sky and side.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
    /** getHeight: the position above the highest block of the column that the heightmap counts. */
    BlockPos func_205770_a(Heightmap.Type heightmapType, BlockPos pos);

    /** canSeeSky: whether no block stands above the position. */
    boolean func_175710_j(BlockPos pos);

    /** isRemote: true on the client side. */
    boolean func_201670_d();
}
