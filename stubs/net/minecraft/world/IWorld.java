// Stand-in for Minecraft 1.16.5 (host): a world that schedules ticks.
package net.minecraft.world;

import net.minecraft.fluid.Fluid;

public interface IWorld extends IWorldReader {
    /** getPendingFluidTicks */
    ITickList<Fluid> func_205219_F_();
}
