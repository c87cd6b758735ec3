/*
 * On each client tick with a world and a player, the reload and fire-mode presses are drained, the
 * held gun runs, and then zoom, animations, camera shake, muzzle flash and player data advance.
 * The keys stay null until Setup.onClientSetup builds them, so that setup must come before the
 * first tick.
 */
package com.cyvovia.bf;

import bf.firing.FireModeItem;
import bf.network.PacketSender;
import bf.network.packets.StartReloadPacket;
import bf.player.PlayerData;
import bf.render.CameraShake;
import bf.render.MuzzleFlash;
import bf.task.TaskManager;
import bf.view.ZoomHandler;
import gun.GunItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import org.lwjgl.glfw.GLFW;

/**
 * Game-bus handlers that run the held gun every client tick, with the animations, zoom, muzzle
 * flash and camera shake it drives, and its reload and fire-mode keys. Setup (mod bus) opens the
 * mod's packet channel and registers the keys.
 */
public class GunEvents {
	private static KeyBinding reloadKey, fireModeKey;

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		Minecraft minecraft = Minecraft.func_71410_x();
		// A tick before a world and a player exist returns early, so the code below never reads a
		// null player.
		if (event.phase != TickEvent.Phase.END || minecraft.field_71441_e == null || minecraft.field_71439_g == null) {
			return;
		}
		GunItem.idleTicks++;
		ItemStack stack = minecraft.field_71439_g.func_184614_ca();
		// The loop uses up every queued press even when no gun is held, so presses made without a
		// gun are dropped, not saved for later.
		while (reloadKey.func_151468_f()) {
			if (stack.func_77973_b() instanceof GunItem) {
				PacketSender.sendToServer(new StartReloadPacket());
			}
		}
		while (fireModeKey.func_151468_f()) {
			if (stack.func_77973_b() instanceof FireModeItem) {
				((FireModeItem) stack.func_77973_b()).cycleFireMode();
			}
		}
		if (stack.func_77973_b() instanceof GunItem) {
			GunItem gun = (GunItem) stack.func_77973_b();
			gun.clientTick(minecraft, stack);
			gun.startIdleTask(stack);
			// Zoom eases toward the gun's zoomAmount while aiming; without a gun it eases back to
			// zero instead of snapping.
			ZoomHandler.tick(PlayerData.getLocal().isAiming(), gun.zoomAmount);
		} else {
			ZoomHandler.tick(false, 0.0F);
		}
		// This runs whether or not a gun is held, so an animation already playing finishes after
		// the gun is put away.
		TaskManager.getInstance().tick();
		CameraShake.tick();
		MuzzleFlash.tick();
		PlayerData.tickAll();
	}

	public static class Setup {
		@SubscribeEvent
		public static void onCommonSetup(FMLCommonSetupEvent event) {
			PacketSender.register();
		}

		@SubscribeEvent
		public static void onClientSetup(FMLClientSetupEvent event) {
			reloadKey = new KeyBinding("key.bf.reload", GLFW.GLFW_KEY_R, "key.categories.bf");
			fireModeKey = new KeyBinding("key.bf.fire_mode", GLFW.GLFW_KEY_B, "key.categories.bf");
			ClientRegistry.registerKeyBinding(reloadKey);
			ClientRegistry.registerKeyBinding(fireModeKey);
		}
	}
}
