/*
 * A one-block, horizontally facing block that can hold water and that slows and hurts entities
 * touching it. Placement picks the facing from the player's look and records whether a water
 * source was there. Neighbour updates keep water ticking while the block is waterlogged, and the
 * same flag sets the fluid it reports. The state container built here must hold both properties,
 * because the constructor, placement, rotation and mirroring all read or write them.
 */
package bf.block;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class WaterloggedCubeBlock extends Block implements IWaterLoggable {
	public static final DirectionProperty facing = HorizontalBlock.field_185512_D;
	public static final BooleanProperty waterlogged = BlockStateProperties.field_208198_y;
	/**
	 * Sizes are in sixteenths of a block, so 0 to 16 on every axis is exactly one block.
	 */
	protected static final VoxelShape shape = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);

	public WaterloggedCubeBlock(Properties properties) {
		super(properties);
		// The default state faces north and is dry; setting either property requires it to be
		// registered by the state-container method.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(facing, Direction.NORTH).func_206870_a(waterlogged, false));
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
		return shape;
	}

	@Override
  public BlockState func_196271_a(BlockState stateIn, Direction facingIn, BlockState facingStateIn, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		// Only a change on the side behind the block (the neighbour direction's opposite equals
		// the facing) can remove it, and only when the state's position check fails; it then
		// becomes air.
		if (facingIn.func_176734_d() == stateIn.func_177229_b(facing) && !stateIn.func_196955_c(worldIn, currentPos)) {
			return Blocks.field_150350_a.func_176223_P();
		}
		else {
			// While waterlogged, schedules a water tick here at water's own tick rate so the held
			// water keeps spreading into changed neighbours.
			if (stateIn.func_177229_b(waterlogged)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			}

			return super.func_196271_a(stateIn, facingIn, facingStateIn, worldIn, currentPos, facingPos);
		}
	}

	@Nullable
	public BlockState func_196258_a(BlockItemUseContext ctx) {
		// Unless the click replaces the clicked block, placement is refused when the clicked block
		// is this block already facing the clicked face.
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
			// Directions are ordered from the one the player looks along most; vertical ones are
			// skipped, and the block faces back toward the player along the first horizontal one
			// that passes the position check. Example: looking mostly east gives facing west.
			if (direction.func_176740_k().func_176722_c()) {
				state = state.func_206870_a(facing, direction.func_176734_d());
				if (state.func_196955_c(world, pos)) {
					// Only a water source counts, so flowing water leaves the block dry.
					return state.func_206870_a(waterlogged, fluidstate.func_206886_c() == Fluids.field_204546_a);
				}
			}
		}

		return null;
	}

	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state.func_206870_a(facing, rotation.func_185831_a(state.func_177229_b(facing)));
	}

	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(facing)));
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(facing, waterlogged);
	}

	@Override
  public FluidState func_204507_t(BlockState state) {
		// A waterlogged block reports a still water source rather than a falling one.
		return state.func_177229_b(waterlogged) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}

	@Override
  public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
		// Scales the entity's motion to 45% horizontally and 65% vertically, so a speed of 1.0
		// along x becomes 0.45.
		entity.func_213295_a(state, new Vector3d(0.45D, 0.65D, 0.45D));
		if (entity instanceof LivingEntity) {
			// Only living entities take the half point of damage; other entities are just slowed.
			entity.func_70097_a(DamageSource.field_76367_g, 0.5F);
		}
	}
}
