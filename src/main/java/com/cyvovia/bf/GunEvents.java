package com.cyvovia.bf;

import bf.network.PacketSender;
import bf.player.PlayerData;
import bf.render.CameraShake;
import bf.render.MuzzleFlash;
import bf.task.TaskManager;
import bf.view.ZoomHandler;
import gun.GunItem;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Game-bus handlers that run the held gun every client tick, with the animations, zoom, muzzle
 * flash and camera shake it drives. Setup (mod bus) opens the mod's packet channel.
 */
public class GunEvents {
	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		Minecraft minecraft = Minecraft.func_71410_x();
		if (event.phase != TickEvent.Phase.END || minecraft.field_71441_e == null || minecraft.field_71439_g == null) {
			return;
		}
		GunItem.idleTicks++;
		ItemStack stack = minecraft.field_71439_g.func_184614_ca();
		if (stack.func_77973_b() instanceof GunItem) {
			GunItem gun = (GunItem) stack.func_77973_b();
			gun.clientTick(minecraft, stack);
			gun.startIdleTask(stack);
			ZoomHandler.tick(PlayerData.getLocal().isAiming(), gun.zoomAmount);
		} else {
			ZoomHandler.tick(false, 0.0F);
		}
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
	}
}
