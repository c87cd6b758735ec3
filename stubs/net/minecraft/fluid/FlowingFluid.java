// Stand-in for Minecraft 1.16.5 (host): a fluid that has sources (water); the stand-in's fluids do not flow.
package net.minecraft.fluid;

public class FlowingFluid extends Fluid {
    public FlowingFluid(int tickRate) {
        super(tickRate);
    }

    /** getStillFluidState: the source state (falling or not, which the stand-in does not tell apart). */
    public FluidState func_207204_a(boolean falling) {
        return func_207188_f();
    }
}
