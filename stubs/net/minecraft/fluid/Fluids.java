// Stand-in for Minecraft 1.16.5 (host): the vanilla fluids.
package net.minecraft.fluid;

public class Fluids {
    /** EMPTY */
    public static final Fluid field_204541_a = new Fluid(0);
    /** WATER: water sources update every 5 ticks. */
    public static final FlowingFluid field_204546_a = new FlowingFluid(5);
}
