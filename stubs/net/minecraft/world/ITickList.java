// Stand-in for Minecraft 1.16.5 (host): the ticks scheduled for blocks or fluids at positions.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
    /** isTickScheduled: whether a tick for the target at the position waits to run. */
    boolean func_205359_a(BlockPos pos, T target);

    /** scheduleTick: a tick for the target at the position, the delay in ticks from now. */
    void func_205360_a(BlockPos pos, T target, int delay);
}
