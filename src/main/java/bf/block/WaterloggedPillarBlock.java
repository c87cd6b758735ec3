/*
 * A horizontally facing, waterloggable block whose outline is a narrow column in the upper half of
 * its space. Placement faces it back toward the player's first valid horizontal look direction and
 * stores whether a water source was there. Neighbour updates reschedule water ticks while
 * waterlogged, and the waterlogged flag decides the reported fluid. Its state container holds
 * facing and waterlogged, which every state method here depends on.
 */
package bf.block;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class WaterloggedPillarBlock extends Block implements IWaterLoggable {
	public static final DirectionProperty facing = HorizontalBlock.field_185512_D;
	public static final BooleanProperty waterlogged = BlockStateProperties.field_208198_y;
	/**
	 * In sixteenths of a block: a column 10 wide, from 3 to 13 on x and z (0.1875 to 0.8125
	 * blocks), filling only y 8 to 16, the upper half.
	 */
	protected static final VoxelShape shape = Block.func_208617_a(3, 8.0D, 3, 13, 16.0D, 13);

	public WaterloggedPillarBlock(Properties properties) {
		super(properties);
		// Starts dry and facing north; both properties must come from the state container built
		// below.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(facing, Direction.NORTH).func_206870_a(waterlogged, false));
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
		return shape;
	}

	@Override
  public BlockState func_196271_a(BlockState stateIn, Direction facingIn, BlockState facingStateIn, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		// When the neighbour behind the facing changes and the position check fails, the block is
		// replaced by air.
		if (facingIn.func_176734_d() == stateIn.func_177229_b(facing) && !stateIn.func_196955_c(worldIn, currentPos)) {
			return Blocks.field_150350_a.func_176223_P();
		}
		else {
			// Keeps the held water flowing by scheduling a water tick at this position.
			if (stateIn.func_177229_b(waterlogged)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			}

			return super.func_196271_a(stateIn, facingIn, facingStateIn, worldIn, currentPos, facingPos);
		}
	}

	@Nullable
	public BlockState func_196258_a(BlockItemUseContext ctx) {
		// When not replacing the clicked block, placement is refused against a clicked block of
		// this type facing the clicked face.
		if (!ctx.func_196012_c()) {
			final BlockState blockstate = ctx.func_195991_k().func_180495_p(ctx.func_195995_a().func_177972_a(ctx.func_196000_l().func_176734_d()));
			if (blockstate.func_177230_c() == this && blockstate.func_177229_b(facing) == ctx.func_196000_l()) {
				return null;
			}
		}

		BlockState state = func_176223_P();
		final World world = ctx.func_195991_k();
		final BlockPos pos = ctx.func_195995_a();
		final Direction[] directions = ctx.func_196009_e();
		final FluidState fluidstate = ctx.func_195991_k().func_204610_c(ctx.func_195995_a());

		for (Direction direction : directions) {
			// Facing is set opposite the look direction, e.g. looking north gives facing south;
			// the first horizontal direction passing the position check wins.
			if (direction.func_176740_k().func_176722_c()) {
				state = state.func_206870_a(facing, direction.func_176734_d());
				if (state.func_196955_c(world, pos)) {
					// Waterlogged only for a water source, not flowing water.
					return state.func_206870_a(waterlogged, fluidstate.func_206886_c() == Fluids.field_204546_a);
				}
			}
		}

		// No horizontal direction gave a valid position, so nothing is placed.
		return null;
	}

	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state.func_206870_a(facing, rotation.func_185831_a(state.func_177229_b(facing)));
	}

	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		// The mirror is turned into a rotation for the current facing and applied to the state.
		return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(facing)));
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(facing, waterlogged);
	}

	@Override
  public FluidState func_204507_t(BlockState state) {
		// Reports still source water when waterlogged, otherwise the parent's fluid.
		return state.func_177229_b(waterlogged) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}
}
