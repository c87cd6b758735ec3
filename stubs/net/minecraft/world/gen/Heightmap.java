// Stand-in for Minecraft 1.16.5 (host): the kinds of column heights a world computes from its blocks.
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;

public class Heightmap {
    public enum Type {
        /** Any block but air. */
        WORLD_SURFACE(state -> !state.func_196958_f()),
        /** Blocks whose material stops movement, and fluids. */
        MOTION_BLOCKING(state -> state.func_185904_a().func_76230_c() || !state.func_204520_s().func_206888_e());

        private final Predicate<BlockState> counts;

        Type(Predicate<BlockState> counts) {
            this.counts = counts;
        }

        /** getHeightLimitPredicate */
        public Predicate<BlockState> func_222684_d() {
            return counts;
        }
    }
}
