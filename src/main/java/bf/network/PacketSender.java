/*
 * Owns the mod's one network channel, bf:main, and the three routes messages take on it: to every
 * player, to one player, or from the client to the server. register numbers each packet class by
 * its place in the list, counting from 0. Both sides must therefore register the same classes in
 * the same order. Inserting a class shifts the ids of every class after it, while appending one
 * keeps the earlier ids. The channel accepts a peer only when the peer's protocol string equals
 * this one.
 */
package bf.network;

import bf.network.packets.SoundPacket;
import bf.network.packets.NamedSoundPacket;
import bf.network.packets.ActionBarPacket;
import bf.network.packets.StyledMessagePacket;
import bf.network.packets.LoadoutPacket;
import bf.network.packets.InventoryPacket;
import bf.network.packets.BroadcastPacket;
import bf.network.packets.StatusUpdatePacket;
import bf.network.packets.RoundTimerPacket;
import bf.network.packets.RoundEndPacket;
import bf.network.packets.MatchSyncPacket;
import bf.network.packets.MatchCommandPacket;
import bf.network.packets.BurstShootPacket;
import bf.network.packets.HitPacket;
import bf.network.packets.RemoteShotPacket;
import bf.network.packets.ShootPacket;
import bf.network.packets.StartReloadPacket;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class PacketSender {
	/**
	 * Client and server compare this string for equality and refuse each other when the strings
	 * differ. If the packet list or a packet layout changes while the string stays the same,
	 * mismatched sides still connect and misread the ids.
	 */
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("bf", "main"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public static void register() {
		// The ids follow the list order: ShootPacket is 0, BurstShootPacket 1, and so on up to
		// HitPacket at 16, for 17 classes.
		int id = 0;
		// Each class is registered with its encode, decode and handle methods. No direction is
		// given, so either side can receive it.
		CHANNEL.registerMessage(id++, ShootPacket.class, ShootPacket::encode, ShootPacket::decode, ShootPacket::handle);
		CHANNEL.registerMessage(id++, BurstShootPacket.class, BurstShootPacket::encode, BurstShootPacket::decode, BurstShootPacket::handle);
		CHANNEL.registerMessage(id++, StartReloadPacket.class, StartReloadPacket::encode, StartReloadPacket::decode, StartReloadPacket::handle);
		CHANNEL.registerMessage(id++, RemoteShotPacket.class, RemoteShotPacket::encode, RemoteShotPacket::decode, RemoteShotPacket::handle);
		CHANNEL.registerMessage(id++, SoundPacket.class, SoundPacket::encode, SoundPacket::decode, SoundPacket::handle);
		CHANNEL.registerMessage(id++, NamedSoundPacket.class, NamedSoundPacket::encode, NamedSoundPacket::decode, NamedSoundPacket::handle);
		CHANNEL.registerMessage(id++, ActionBarPacket.class, ActionBarPacket::encode, ActionBarPacket::decode, ActionBarPacket::handle);
		CHANNEL.registerMessage(id++, StyledMessagePacket.class, StyledMessagePacket::encode, StyledMessagePacket::decode, StyledMessagePacket::handle);
		CHANNEL.registerMessage(id++, LoadoutPacket.class, LoadoutPacket::encode, LoadoutPacket::decode, LoadoutPacket::handle);
		CHANNEL.registerMessage(id++, InventoryPacket.class, InventoryPacket::encode, InventoryPacket::decode, InventoryPacket::handle);
		CHANNEL.registerMessage(id++, BroadcastPacket.class, BroadcastPacket::encode, BroadcastPacket::decode, BroadcastPacket::handle);
		CHANNEL.registerMessage(id++, StatusUpdatePacket.class, StatusUpdatePacket::encode, StatusUpdatePacket::decode, StatusUpdatePacket::handle);
		CHANNEL.registerMessage(id++, RoundTimerPacket.class, RoundTimerPacket::encode, RoundTimerPacket::decode, RoundTimerPacket::handle);
		CHANNEL.registerMessage(id++, RoundEndPacket.class, RoundEndPacket::encode, RoundEndPacket::decode, RoundEndPacket::handle);
		CHANNEL.registerMessage(id++, MatchSyncPacket.class, MatchSyncPacket::encode, MatchSyncPacket::decode, MatchSyncPacket::handle);
		CHANNEL.registerMessage(id++, MatchCommandPacket.class, MatchCommandPacket::encode, MatchCommandPacket::decode, MatchCommandPacket::handle);
		CHANNEL.registerMessage(id++, HitPacket.class, HitPacket::encode, HitPacket::decode, HitPacket::handle);
	}

	// To every player
	public static void send(Object msg) {
		CHANNEL.send(PacketDistributor.ALL.noArg(), msg);
	}

	public static void send(Object msg, ServerPlayerEntity player) {
		// The supplier names the single player whose connection gets the message.
		CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), msg);
	}

	public static void sendToServer(Object msg) {
		// Used on the client, for example by MatchCommand, to reach the server it is connected to.
		CHANNEL.sendToServer(msg);
	}
}
