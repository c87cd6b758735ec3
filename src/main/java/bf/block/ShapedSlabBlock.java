/*
 * Gives a slab its outline shape by reading the slab type from the block state: a full cube when
 * doubled, otherwise one half-height box. Placement, the type property and the half shapes all
 * come from the parent slab class.
 */
package bf.block;

import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class ShapedSlabBlock extends SlabBlock {
	public ShapedSlabBlock(Properties properties) {
		super(properties);
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext ctx) {
		// The type property is registered by the parent slab class, so every state of this block
		// carries it and the lookup has a value.
		final SlabType slabtype = state.func_177229_b(field_196505_a);

		// DOUBLE gets func_197868_b, TOP the upper half field_196507_c and BOTTOM the lower half
		// field_196506_b.
		return slabtype == SlabType.DOUBLE ? VoxelShapes.func_197868_b() : slabtype == SlabType.TOP ? field_196507_c : field_196506_b;
	}
}
