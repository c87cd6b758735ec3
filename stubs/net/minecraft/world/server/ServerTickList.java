// Stand-in for Minecraft 1.16.5 (host): the ticks a world has scheduled, recorded (the stand-in runs none).
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

public class ServerTickList<T> implements ITickList<T> {
    private final List<Scheduled<T>> pending = new ArrayList<>();

    @Override
    public synchronized boolean func_205359_a(BlockPos pos, T target) {
        for (Scheduled<T> tick : pending) {
            if (tick.pos.equals(pos) && tick.target == target) {
                return true;
            }
        }
        return false;
    }

    /** A second tick for the same target and position is dropped while one waits, as in the game. */
    @Override
    public synchronized void func_205360_a(BlockPos pos, T target, int delay) {
        if (!func_205359_a(pos, target)) {
            pending.add(new Scheduled<>(pos, target));
        }
    }

    private static final class Scheduled<T> {
        final BlockPos pos;
        final T target;

        Scheduled(BlockPos pos, T target) {
            this.pos = pos;
            this.target = target;
        }
    }
}
