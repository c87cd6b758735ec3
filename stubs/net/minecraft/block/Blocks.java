// Stand-in for Minecraft 1.16.5 (host): the vanilla blocks the mod and its tests use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;

public class Blocks {
    /** AIR */
    public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
    /** WATER: a still water source. */
    public static final Block field_150355_j = register("water", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a()) {
        @Override
        public FluidState func_204507_t(BlockState state) {
            return Fluids.field_204546_a.func_207204_a(false);
        }
    });

    private static Block register(String name, Block block) {
        return block.setRegistryName(name);
    }
}
