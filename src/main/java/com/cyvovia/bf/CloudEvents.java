package com.cyvovia.bf;

import bf.chat.ChatCommands;
import bf.client.ClientConnection;
import cloud.torvatec.PacketRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Game-bus handlers that run the packets received from the cloud on the game thread (the
 * client's, or a dedicated server's), and send the local player's "/" lines through the
 * command dispatcher. Setup (mod bus) numbers the cloud packets and then opens the cloud link.
 */
public class CloudEvents {
	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			ClientConnection.processPackets();
		}
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END && FMLEnvironment.dist == Dist.DEDICATED_SERVER) {
			ClientConnection.processPackets();
		}
	}

	@SubscribeEvent
	public static void onClientChat(ClientChatEvent event) {
		if (event.getMessage().startsWith("/")) {
			event.setCanceled(true);
			ChatCommands.execute(event.getMessage());
		}
	}

	public static class Setup {
		@SubscribeEvent
		public static void onCommonSetup(FMLCommonSetupEvent event) {
			PacketRegistry.registerPackets();
			ClientConnection.connect();
		}
	}
}
