// Stand-in for Minecraft 1.16.5 (host): the fluid at a position (empty, or a water source).
package net.minecraft.fluid;

import net.minecraft.tags.ITag;

public final class FluidState {
    private final Fluid fluid;

    FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    /** getFluid */
    public Fluid func_206886_c() {
        return fluid;
    }

    /** isEmpty */
    public boolean func_206888_e() {
        return fluid == Fluids.field_204541_a;
    }

    /** isTagged */
    public boolean func_206884_a(ITag<Fluid> tag) {
        return fluid.func_207185_a(tag);
    }

    @Override
    public String toString() {
        return func_206888_e() ? "FluidState{empty}" : "FluidState{source}";
    }
}
