/*
 * Sends a message from the server that the client shows across its screen. Only the BroadcastData
 * message crosses the wire, as a text component. The receiver rebuilds the data with the
 * one-argument constructor.
 */
package bf.network.packets;

import app.game.util.BroadcastData;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: a banner across the player's screen.
 */
public class BroadcastPacket {
	private final BroadcastData data;

	public BroadcastPacket(BroadcastData data) {
		this.data = data;
	}

	public static void encode(BroadcastPacket msg, PacketBuffer buf) {
		// Any other BroadcastData fields are not sent, so the receiver sees only what the
		// constructor sets from the message.
		buf.func_179256_a(msg.data.message);
	}

	public static BroadcastPacket decode(PacketBuffer buf) {
		return new BroadcastPacket(new BroadcastData(buf.func_179258_d()));
	}

	public static void handle(BroadcastPacket msg, Supplier<NetworkEvent.Context> ctx) {
		// Queued onto the client's main thread, because the screen overlay is changed there and
		// not on the network thread.
		ctx.get().enqueueWork(() -> Minecraft.func_71410_x().field_71456_v.func_238452_a_(msg.data.message, null, -1, -1, -1));
		ctx.get().setPacketHandled(true);
	}
}
