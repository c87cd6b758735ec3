// Stand-in for Minecraft 1.16.5 (host): something that holds block states by position.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
    /** getBlockState */
    BlockState func_180495_p(BlockPos pos);

    /** getFluidState */
    FluidState func_204610_c(BlockPos pos);
}
