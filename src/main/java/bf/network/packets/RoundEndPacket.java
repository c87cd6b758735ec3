/*
 * Carries no data, so encode writes nothing and decode builds a fresh instance. On receipt, the
 * client clears the round flag of its local PlayerData on the main thread.
 */
package bf.network.packets;

import bf.player.PlayerData;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: the round is over.
 */
public class RoundEndPacket {
	public RoundEndPacket() {
	}

	public static void encode(RoundEndPacket msg, PacketBuffer buf) {
	}

	public static RoundEndPacket decode(PacketBuffer buf) {
		return new RoundEndPacket();
	}

	public static void handle(RoundEndPacket msg, Supplier<NetworkEvent.Context> ctx) {
		// RoundTimerPacket sets this same flag back to true.
		ctx.get().enqueueWork(() -> PlayerData.getLocal().setRound(false));
		ctx.get().setPacketHandled(true);
	}
}
