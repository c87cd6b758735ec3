package com.cyvovia.bf;

import app.client.ClassScreen;
import app.client.ClientMatch;
import app.client.ClientTicks;
import app.game.util.GameMatch;
import app.render.held.HeldItemPlayerModel;
import app.render.player.ArmedPlayerRenderer;
import bf.teams.BlockMaterials;
import effects.AmbiencePlayer;
import effects.WeatherEffects;

import com.cyvovia.bf.common.registry.EntitiesBF;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import org.lwjgl.glfw.GLFW;

/**
 * Game-bus handlers for the client's own effects each tick: the tick count the player poses run
 * on, the indoor and outdoor ambience, the class key, and the weather and ambient sounds of the map
 * of the player's match. Setup (mod bus) registers the key and installs the mod's player model and
 * corpse renderer.
 */
public class ClientEvents {
	// How often, in ticks, one of the map type's ambient sounds plays during a match
	private static final int MAP_AMBIENCE_INTERVAL = 200;
	private static final AmbiencePlayer ambiencePlayer = new AmbiencePlayer();
	// The welcome line of a match with class selection says "Press M to change your class"
	public static final KeyBinding CLASS_KEY = new KeyBinding("key.bf.class", GLFW.GLFW_KEY_M, "key.categories.bf");

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		ClientTicks.ticks++;
		Minecraft minecraft = Minecraft.func_71410_x();
		if (minecraft.field_71441_e == null || minecraft.field_71439_g == null) {
			return;
		}
		ambiencePlayer.updateAmbience(minecraft, minecraft.field_71441_e, minecraft.field_71439_g);

		while (CLASS_KEY.func_151468_f()) {
			if (!ClientMatch.classes.isEmpty()) {
				minecraft.func_147108_a(new ClassScreen(ClientMatch.classes));
			}
		}

		if (ClientMatch.mapName != null) {
			BlockMaterials map = BlockMaterials.getByName(ClientMatch.mapName);
			for (WeatherEffects effect : map.particles) {
				effect.onUpdate(minecraft);
			}
			if (ClientTicks.ticks % MAP_AMBIENCE_INTERVAL == 0) {
				GameMatch.MapType.ChainableEffect effect = map.mapType.pickRandomEffect();
				if (effect != null) {
					effect.playChain();
				}
			}
		}
	}

	public static class Setup {
		/**
		 * The corpse gets its renderer, and both player renderers (wide and slim arms) draw with
		 * the model that poses players by what they hold.
		 */
		@SubscribeEvent
		public static void onClientSetup(FMLClientSetupEvent event) {
			ClientRegistry.registerKeyBinding(CLASS_KEY);
			RenderingRegistry.registerEntityRenderingHandler(EntitiesBF.DEAD_CORPSE_ENTITY.get(), ArmedPlayerRenderer::new);
			for (Map.Entry<String, PlayerRenderer> entry : Minecraft.func_71410_x().func_175598_ae().func_178634_b().entrySet()) {
				ObfuscationReflectionHelper.setPrivateValue(LivingRenderer.class, entry.getValue(),
						new HeldItemPlayerModel<>(0.0F, "slim".equals(entry.getKey())), "field_77045_g");
			}
		}
	}
}
