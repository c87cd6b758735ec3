// Stand-in for Minecraft 1.16.5 (host): the fluid tags.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

public final class FluidTags {
    /** WATER */
    public static final ITag.INamedTag<Fluid> field_206959_a = tag("water", Fluids.field_204546_a);

    private static ITag.INamedTag<Fluid> tag(String name, Fluid... fluids) {
        final ResourceLocation location = new ResourceLocation(name);
        final Set<Fluid> members = new HashSet<>(Arrays.asList(fluids));
        return new ITag.INamedTag<Fluid>() {
            @Override
            public boolean func_230235_a_(Fluid fluid) {
                return members.contains(fluid);
            }

            @Override
            public ResourceLocation func_230234_a_() {
                return location;
            }
        };
    }
}
