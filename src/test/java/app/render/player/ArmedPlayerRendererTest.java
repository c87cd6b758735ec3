/*
 * Checks how ArmedPlayerEntity corpses are drawn: lying flat with the dead player's default skin,
 * hiding parts on request, keeping state set on the server, and showing the dead player's held
 * gun. corpse() spawns one on the server from save data and returns the client's copy by entity
 * id. draw() renders it through the entity render dispatcher into a buffer that logs the render
 * layer and position of each vertex. The tests expect one point per part at its pivot, so point
 * counts and positions show which parts were drawn and where.
 */
package app.render.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.misc.ArmedPlayerEntity;

import com.cyvovia.bf.common.registry.EntitiesBF;
import com.cyvovia.bf.common.registry.ItemsBF;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class ArmedPlayerRendererTest {
	// hashCode 2 picks the wide default skin, 3 the slim one
	private static final UUID WIDE = new UUID(0L, 2L);
	private static final UUID SLIM = new UUID(0L, 3L);

	/** Each part drawn: its render layer and where its pivot ends up. */
	private final List<String> layers = new ArrayList<>();
	/**
	 * Parallel to layers: the i-th point was logged with the i-th layer.
	 */
	private final List<double[]> points = new ArrayList<>();

	@BeforeAll
	static void boot() {
		Launcher.boot();
	}

	/** Summons a corpse with this save data on the server, as /summon does; returns the copy its spawn put on the client. */
	private static ArmedPlayerEntity corpse(UUID player, boolean left, String... flags) {
		CompoundNBT tag = new CompoundNBT();
		tag.func_186854_a("PlayerId", player);
		tag.func_74757_a("FacingLeft", left);
		for (String flag : flags) {
			tag.func_74757_a(flag, true);
		}
		// A one-element array lets the server lambda hand the id back, because a lambda can only
		// capture effectively final locals.
		int[] id = new int[1];
		Launcher.onServer(() -> {
			// Created in the local server player's world, loaded from the tag, then added to that
			// world, which sends it to the client.
			ArmedPlayerEntity corpse = EntitiesBF.DEAD_CORPSE_ENTITY.get().func_200721_a(Launcher.serverPlayer().func_71121_q());
			corpse.func_70020_e(tag);
			corpse.field_70170_p.func_217376_c(corpse);
			id[0] = corpse.func_145782_y();
		});
		// Looks up the client copy by the same id; the tests rely on it existing once onServer
		// returns.
		return (ArmedPlayerEntity) Minecraft.func_71410_x().field_71441_e.func_73045_a(id[0]);
	}

	/** Draws the corpse as the game draws entities, through the renderer registered for its type. */
	private void draw(ArmedPlayerEntity corpse) {
		// Cleared first so the lists hold only this draw.
		layers.clear();
		points.clear();
		IRenderTypeBuffer buffer = type -> new IVertexBuilder() {
			@Override
			public IVertexBuilder func_225582_a_(double x, double y, double z) {
				layers.add(type.toString());
				points.add(new double[] {x, y, z});
				return this;
			}

			@Override
			public void func_181675_d() {
			}
		};
		Minecraft.func_71410_x().func_175598_ae().func_229084_a_(corpse, 0, 0, 0, 0.0F, 1.0F, new MatrixStack(), buffer, 0);
	}

	private long pointsNear(double x, double z) {
		// Counts the logged points within 1e-3 of x and z, whatever their height.
		return points.stream().filter(p -> Math.abs(p[0] - x) < 1e-3 && Math.abs(p[2] - z) < 1e-3).count();
	}

	@Test
	void corpseLiesFlatWithItsSkinAndModel() {
		Launcher.onClient(() -> {
			draw(corpse(WIDE, false));
			assertEquals(8, points.size());
			assertTrue(layers.stream().allMatch("entity_cutout_no_cull[minecraft:textures/entity/steve.png]"::equals));
			// every pivot lies at the body's height: flat, not standing
			assertTrue(points.stream().allMatch(p -> Math.abs(p[1] - 0.12) < 1e-3));
			// legs reach 12 pixels out from the hips, arms 2 (wide) or 2.5 (slim)
			assertEquals(2, pointsNear(0.11875, -0.4 + 0.75) + pointsNear(-0.11875, -0.4 + 0.75));
			// The wide arm sits at -0.4 + 0.125 = -0.275.
			assertEquals(1, pointsNear(5 / 16.0, -0.4 + 2 / 16.0));

			// Facing left mirrors z: the offset becomes +0.4 and reaches are subtracted.
			draw(corpse(SLIM, true));
			assertTrue(layers.stream().allMatch("entity_cutout_no_cull[minecraft:textures/entity/alex.png]"::equals));
			// The slim arm sits at 0.4 - 2.5/16 = 0.24375.
			assertEquals(1, pointsNear(5 / 16.0, 0.4 - 2.5 / 16.0));
			assertEquals(1, pointsNear(0.11875, 0.4 - 0.75));
		});
	}

	@Test
	void hiddenPartsAreNotDrawnAndComeBackAfterwards() {
		Launcher.onClient(() -> {
			ArmedPlayerEntity corpse = corpse(WIDE, false);
			// These fields are set directly on the client copy, without the server.
			corpse.partVisibilityOverride = true;
			corpse.hideLegs = true;
			corpse.hideRightArm = true;
			draw(corpse);
			// With the legs and right arm hidden, 8 - 3 = 5 points remain.
			assertEquals(5, points.size());
			assertEquals(0, pointsNear(0.11875, -0.4 + 0.75) + pointsNear(-5 / 16.0, -0.4 + 2 / 16.0));

			// A fresh corpse draws all 8 parts again.
			draw(corpse(WIDE, false));
			assertEquals(8, points.size());

			// the slim model hides the same parts, the head with its hat
			corpse = corpse(SLIM, false, "PartVisibilityOverride", "HideHead");
			corpse.hideLegs = true;
			draw(corpse);
			// With the head, hat and two legs hidden, 8 - 4 = 4 points remain.
			assertEquals(4, points.size());
			draw(corpse(SLIM, false));
			assertEquals(8, points.size());
		});
	}

	@Test
	void aCorpseSummonedOnTheServerIsDrawnWithItsStateOnTheClient() {
		// Called off the client thread, so the state reaches the client only through the spawn.
		ArmedPlayerEntity corpse = corpse(WIDE, true, "PartVisibilityOverride", "HideHead");
		Launcher.onClient(() -> {
			draw(corpse);
			// With the head and hat hidden, 8 - 2 = 6 points remain.
			assertEquals(6, points.size());
			assertTrue(layers.stream().allMatch("entity_cutout_no_cull[minecraft:textures/entity/steve.png]"::equals));
			// Facing left, the wide arm sits at 0.4 - 0.125 = 0.275.
			assertEquals(1, pointsNear(5 / 16.0, 0.4 - 2 / 16.0));
		});
	}

	@Test
	void theDeadPlayersGunIsDrawnInItsHand() {
		Launcher.onClient(() -> {
			Launcher.clientPlayer().func_184611_a(Hand.MAIN_HAND, new ItemStack(ItemsBF.gun_colt));
			List<String> items = Minecraft.func_71410_x().func_175599_af().drawn;
			items.clear();
			try {
				// The corpse is given the client player's own id, whose main hand holds the colt.
				draw(corpse(Launcher.clientPlayer().func_110124_au(), false));
			} finally {
				// The finally block empties the hand even if drawing throws, so later tests start
				// empty-handed.
				Launcher.clientPlayer().func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
			}
			assertEquals(1, items.size());
			// The single recorded draw names the item and the right-hand third-person transform.
			assertTrue(items.get(0).startsWith("gun_colt THIRD_PERSON_RIGHT_HAND"));
		});
	}
}
