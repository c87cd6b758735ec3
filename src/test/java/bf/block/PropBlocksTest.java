/*
 * Tests the prop blocks in a live server world: placement through a block-item use context,
 * turning the facing by rotation and mirroring, water logging and fluid ticks, outline shapes, and
 * the barbed wire's contact with entities. The world and a separate placer player are created once
 * in boot and shared by every test. Each test builds at its own coordinates so its placements do
 * not collide with another test's.
 */
package bf.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.cyvovia.bf.common.registry.BlocksBF;
import com.cyvovia.bf.common.registry.EntitiesBF;
import com.mojang.authlib.GameProfile;

import bf.misc.HeadEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import standin.Launcher;

class PropBlocksTest {
	private static ServerWorld world;
	private static PlayerEntity placer;

	@BeforeAll
	static void boot() {
		Launcher.boot();
		world = Launcher.serverPlayer().func_71121_q();
		// A second player, not the local one, so place can set its yaw and pitch freely without
		// disturbing the launcher's player.
		placer = new ServerPlayerEntity(Launcher.server(), world, new GameProfile(UUID.randomUUID(), "Placer"));
	}

	/** The placer looks along the yaw (90 = west) and uses the block's item on the face of the clicked block. */
	private static BlockState place(Block block, float yaw, BlockPos clicked, Direction face) {
		// The look is set before the context is built because placement reads it from the placer.
		// A pitch of zero keeps the look level, so only the yaw matters.
		placer.field_70177_z = yaw;
		placer.field_70125_A = 0.0F;
		BlockItemUseContext ctx = new BlockItemUseContext(new ItemUseContext(world, placer, Hand.MAIN_HAND, new net.minecraft.item.ItemStack(block), clicked, face));
		// A null state means the block refused the placement. The world is then left unchanged and
		// the null goes back to the caller, so refusals can be asserted.
		BlockState state = block.func_196258_a(ctx);
		if (state != null) {
			// The state is written at the position the context resolves, not at the clicked block.
			// After a click on the UP face this is the block above, as the first test checks.
			world.func_175656_a(ctx.func_195995_a(), state);
		}
		return state;
	}

	/** Asserts the outline of the state is the box given in pixels (16 a block). */
	private static void assertShape(double x1, double y1, double z1, double x2, double y2, double z2, BlockState state) {
		// The shapes are compared by their string forms. The state's outline is taken at the
		// origin position, which is enough for these props.
		assertEquals(Block.func_208617_a(x1, y1, z1, x2, y2, z2).toString(), state.func_196954_c(world, BlockPos.field_177992_a).toString());
	}

	@Test
	void placedPropFacesThePlayerAndTakesTheWaterItStandsIn() {
		BlockPos ground = new BlockPos(200, 70, 200);
		world.func_175656_a(ground, BlocksBF.SANDBAG.func_176223_P());

		// A yaw of 90 means looking west, and the barrel ends up facing east, back toward the
		// placer.
		BlockState barrel = place(BlocksBF.OIL_BARREL_RED, 90.0F, ground, Direction.UP);
		assertEquals(Direction.EAST, barrel.func_177229_b(WaterloggedTallBlock.facing));
		assertFalse(barrel.func_177229_b(WaterloggedTallBlock.waterlogged));
		assertEquals(barrel, world.func_180495_p(ground.func_177972_a(Direction.UP)));

		BlockPos wetGround = ground.func_177972_a(Direction.SOUTH);
		BlockPos wet = wetGround.func_177972_a(Direction.UP);
		world.func_175656_a(wetGround, BlocksBF.SANDBAG.func_176223_P());
		world.func_175656_a(wet, Blocks.field_150355_j.func_176223_P());
		// The lamp is placed into the water block at wet with a yaw of 0. It should face north,
		// report itself water-logged, and leave the asserted fluid at that position.
		BlockState lamp = place(BlocksBF.CEILING_LIGHT, 0.0F, wetGround, Direction.UP);
		assertEquals(Direction.NORTH, lamp.func_177229_b(WaterloggedPillarBlock.facing));
		assertTrue(lamp.func_177229_b(WaterloggedPillarBlock.waterlogged));
		assertEquals(lamp, world.func_180495_p(wet));
		assertEquals(Fluids.field_204546_a, world.func_204610_c(wet).func_206886_c());
	}

	@Test
	void placingAgainstTheSameBlockFacingTheClickedFaceIsRefused() {
		BlockPos wire = new BlockPos(210, 70, 210);
		// The existing wire faces east, so the refusal below depends on both the block type and
		// the clicked face.
		world.func_175656_a(wire, BlocksBF.BARBED_WIRE_MID.func_176223_P().func_206870_a(WaterloggedCubeBlock.facing, Direction.EAST));

		// Clicking the EAST face of an east-facing wire of the same type is refused, while the
		// WEST face is accepted.
		assertNull(place(BlocksBF.BARBED_WIRE_MID, 0.0F, wire, Direction.EAST));
		assertNotNull(place(BlocksBF.BARBED_WIRE_MID, 0.0F, wire, Direction.WEST));
		// Another block facing that way does not refuse it.
		assertNotNull(place(BlocksBF.BARBED_WIRE_END, 0.0F, wire, Direction.EAST));
	}

	@Test
	void rotateAndMirrorTurnTheFacingAndKeepTheWater() {
		BlockState north = BlocksBF.OIL_BARREL_GREEN.func_176223_P().func_206870_a(WaterloggedTallBlock.waterlogged, true);
		// Clockwise rotation turns north into east and keeps the water flag unchanged.
		BlockState east = north.func_185907_a(Rotation.CLOCKWISE_90);
		assertEquals(Direction.EAST, east.func_177229_b(WaterloggedTallBlock.facing));
		assertTrue(east.func_177229_b(WaterloggedTallBlock.waterlogged));
		// A left-right mirror turns north into south. A front-back mirror leaves north alone but
		// turns east into west.
		assertEquals(Direction.SOUTH, north.func_185902_a(Mirror.LEFT_RIGHT).func_177229_b(WaterloggedTallBlock.facing));
		assertEquals(Direction.NORTH, north.func_185902_a(Mirror.FRONT_BACK).func_177229_b(WaterloggedTallBlock.facing));
		assertEquals(Direction.WEST, east.func_185902_a(Mirror.FRONT_BACK).func_177229_b(WaterloggedTallBlock.facing));
	}

	@Test
	void waterloggedPropKeepsItsWaterAndSchedulesTheFluidTickOnUpdate() {
		BlockPos pos = new BlockPos(220, 70, 220);
		// Dry sits two blocks above pos, so neither light is next to the other's updates.
		BlockPos dry = pos.func_177972_a(Direction.UP).func_177972_a(Direction.UP);
		world.func_175656_a(pos, BlocksBF.CEILING_LIGHT.func_176223_P().func_206870_a(WaterloggedPillarBlock.waterlogged, true));
		world.func_175656_a(dry, BlocksBF.CEILING_LIGHT.func_176223_P());
		assertEquals(Fluids.field_204546_a, world.func_204610_c(pos).func_206886_c());
		assertEquals(Fluids.field_204541_a, world.func_204610_c(dry).func_206886_c());

		// A sandbag is placed beside each light to cause an update. Only the water-logged light
		// should schedule a fluid tick, and it must stay a ceiling light rather than turn into
		// water.
		world.func_175656_a(pos.func_177972_a(Direction.EAST), BlocksBF.SANDBAG.func_176223_P());
		world.func_175656_a(dry.func_177972_a(Direction.EAST), BlocksBF.SANDBAG.func_176223_P());
		assertTrue(world.func_205219_F_().func_205359_a(pos, Fluids.field_204546_a));
		assertFalse(world.func_205219_F_().func_205359_a(dry, Fluids.field_204546_a));
		assertEquals(BlocksBF.CEILING_LIGHT, world.func_180495_p(pos).func_177230_c());
	}

	@Test
	void eachPropHasTheShapeItsClassNames() {
		assertShape(0, 0, 0, 16, 16, 16, BlocksBF.BARBED_WIRE_END.func_176223_P());
		// In pixels, the ceiling light spans 3 to 13 across and the upper half of the block. The
		// barrel is 24 pixels tall, one and a half blocks.
		assertShape(3, 8, 3, 13, 16, 13, BlocksBF.CEILING_LIGHT.func_176223_P());
		assertShape(0, 0, 0, 16, 24, 16, BlocksBF.OIL_BARREL_WHITE.func_176223_P());
	}

	@Test
	void barbedWireSlowsEveryEntityInItAndHurtsOnlyLivingOnes() {
		BlockPos pos = new BlockPos(230, 70, 230);
		BlockState wire = BlocksBF.BARBED_WIRE_MID_CROSS.func_176223_P();
		world.func_175656_a(pos, wire);
		assertFalse(wire.func_200132_m());

		HeadEntity head = EntitiesBF.HEAD_ENTITY.get().func_200721_a(world);
		// For the head entity, a velocity of (1, 1, 1) becomes 0.45 across and 0.65 vertically
		// after one contact.
		head.func_213317_d(new Vector3d(1.0D, 1.0D, 1.0D));
		wire.func_196950_a(world, pos, head);
		assertEquals(0.45D, head.func_213322_ci().field_72450_a, 1e-9);
		assertEquals(0.65D, head.func_213322_ci().field_72448_b, 1e-9);

		ServerPlayerEntity victim = new ServerPlayerEntity(Launcher.server(), world, new GameProfile(UUID.randomUUID(), "Victim"));
		float health = victim.func_110143_aJ();
		victim.func_213317_d(new Vector3d(1.0D, 0.0D, 1.0D));
		// Two contacts slow the player twice, so its x speed becomes 0.45 × 0.45 = 0.2025. Health
		// falls by exactly 1.0 in total, so only one of the two contacts hurts.
		wire.func_196950_a(world, pos, victim);
		wire.func_196950_a(world, pos, victim);
		assertEquals(health - 1.0F, victim.func_110143_aJ(), 1e-6);
		assertEquals(DamageSource.field_76367_g, victim.damageSources.get(0));
		assertEquals(0.45D * 0.45D, victim.func_213322_ci().field_72450_a, 1e-9);
	}

	@Test
	void crateSlabIsAFullCubeOnlyWhenDouble() {
		BlockState crate = BlocksBF.CRATE1.func_176223_P();
		// The crate slab is a full cube only when double. The top half spans pixels 8 to 16 and
		// the bottom half spans 0 to 8.
		assertShape(0, 0, 0, 16, 16, 16, crate.func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE));
		assertShape(0, 8, 0, 16, 16, 16, crate.func_206870_a(SlabBlock.field_196505_a, SlabType.TOP));
		assertShape(0, 0, 0, 16, 8, 16, crate.func_206870_a(SlabBlock.field_196505_a, SlabType.BOTTOM));
	}
}
