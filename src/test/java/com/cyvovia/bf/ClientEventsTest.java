/*
 * Checks client-side ambience sounds and weather particles. Each test moves the client player near
 * x 1000, z 0, drives game ticks through Launcher and reads the sounds in played or the particles
 * in spawned. The player's starting coordinates are saved before all tests and put back after
 * them, so later test classes find the player where it began.
 */
package com.cyvovia.bf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.game.util.TestMatches;
import bf.teams.BlockMaterials;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class ClientEventsTest {
	/**
	 * A plain block used only to build a roof above the player.
	 */
	private static final Block ROOF = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));

	private static double[] start;

	@BeforeAll
	static void boot() {
		Launcher.boot();
		start = new double[] {Launcher.clientPlayer().func_226277_ct_(), Launcher.clientPlayer().func_226278_cu_(), Launcher.clientPlayer().func_226281_cx_()};
	}

	@AfterAll
	static void putPlayerBack() {
		Launcher.onClient(() -> Launcher.clientPlayer().func_70107_b(start[0], start[1], start[2]));
	}

	private static void movePlayer(double y) {
		Launcher.onClient(() -> Launcher.clientPlayer().func_70107_b(1000.5, y, 0.5));
	}

	/** The particles spawned by one tick of the game, whose server syncs the player's match on the given map. */
	private static List<ParticleManager.Spawned> tickOnMap(BlockMaterials map) {
		// The map name is set on the server player's team match; the single tick that follows
		// brings it to the client, and only particles from that tick are kept because the list is
		// cleared just before.
		Launcher.onServer(() -> TestMatches.teamMatch("Allies", Launcher.serverPlayer()).setMapName(map.mapName));
		List<ParticleManager.Spawned> spawned = Minecraft.func_71410_x().field_71452_i.spawned;
		spawned.clear();
		Launcher.tick();
		// Copied out because the same list is cleared on the next call.
		return spawned.stream().collect(Collectors.toList());
	}

	@Test
	void ambienceVolumesFollowHowCoveredThePlayerIs() {
		movePlayer(64);
		ClientWorld world = Minecraft.func_71410_x().field_71441_e;
		// a roof over half of the 6 x 6 columns sampled around the player
		for (int x = 997; x < 1003; x++) {
			for (int z = -3; z < 0; z++) {
				world.func_175656_a(new BlockPos(x, 70, z), ROOF.func_176223_P());
			}
		}
		List<ISound> played = Minecraft.func_71410_x().func_147118_V().played;
		played.clear();
		// the ambience is sampled on one tick in 31
		for (int i = 0; i < 31; i++) {
			Launcher.tick();
		}
		List<ISound> ambience = played.stream().filter(s -> s.func_147650_b().func_110623_a().startsWith("ambience_")).collect(Collectors.toList());
		assertEquals(2, ambience.size());
		assertEquals("bf:ambience_indoor", ambience.get(0).func_147650_b().toString());
		assertEquals(0.5F, ambience.get(0).func_147653_e(), 1e-4);
		assertEquals("bf:ambience_outdoor", ambience.get(1).func_147650_b().toString());
		assertEquals(0.5F, ambience.get(1).func_147653_e(), 1e-4);
	}

	@Test
	void rainAndSnowFallAroundThePlayerOnTheirMaps() {
		movePlayer(64);
		List<ParticleManager.Spawned> rain = tickOnMap(BlockMaterials.RAIN_MATERIAL_1);
		// Rain must land within 6 blocks of the player at 1000, 64, 0.
		assertTrue(rain.size() > 10);
		assertTrue(rain.stream().allMatch(p -> p.data.func_197555_a().equals("minecraft:white_ash")
				&& Math.abs(p.x - 1000) <= 6 && Math.abs(p.y - 64) <= 6 && Math.abs(p.z) <= 6));
		assertTrue(tickOnMap(BlockMaterials.REICHSTAG).isEmpty());
		// snow falls only high up
		assertTrue(tickOnMap(BlockMaterials.SNOW_MATERIAL).isEmpty());
		// At y 80 snow appears, spread up to 32 blocks along x.
		movePlayer(80);
		List<ParticleManager.Spawned> snow = tickOnMap(BlockMaterials.SNOW_MATERIAL);
		assertTrue(snow.size() > 10);
		assertTrue(snow.stream().allMatch(p -> p.data.func_197555_a().matches("minecraft:(white_)?ash") && Math.abs(p.x - 1000) <= 32));
	}
}
