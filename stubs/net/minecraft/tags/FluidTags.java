// Stand-in for Minecraft 1.16.5 (host): the fluid tags.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;

/**
 * Tag members are fixed here; Minecraft loads them from data packs.
 */
public final class FluidTags {
    /** WATER */
    public static final ITag<Fluid> field_206959_a = tag(Fluids.field_204546_a);

    private static ITag<Fluid> tag(Fluid... fluids) {
        final Set<Fluid> members = new HashSet<>(Arrays.asList(fluids));
        return new ITag<Fluid>() {
            @Override
            public boolean func_230235_a_(Fluid fluid) {
                return members.contains(fluid);
            }
        };
    }
}
