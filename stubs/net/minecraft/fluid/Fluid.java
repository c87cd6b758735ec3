// Stand-in for Minecraft 1.16.5 (host): a fluid type (empty, water).
package net.minecraft.fluid;

import net.minecraft.tags.ITag;
import net.minecraft.world.IWorldReader;

public class Fluid {
    private final int tickRate;
    private final FluidState defaultState;

    public Fluid(int tickRate) {
        this.tickRate = tickRate;
        this.defaultState = new FluidState(this);
    }

    /** getDefaultState */
    public final FluidState func_207188_f() {
        return defaultState;
    }

    /** getTickRate: the delay in ticks between the fluid's updates. */
    public int func_205569_a(IWorldReader world) {
        return tickRate;
    }

    /** isIn */
    public boolean func_207185_a(ITag<Fluid> tag) {
        return tag.func_230235_a_(this);
    }
}
