/*
 * Carries one text component from the server to the client, which shows it above the hotbar.
 * encode writes only the message's component, and decode wraps the component it reads in a new
 * ChatMessage. handle defers the display to the client's main thread.
 */
package bf.network.packets;

import app.game.util.ChatMessage;
import bf.client.ClientMessenger;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: a text shown above the player's hotbar.
 */
public class ActionBarPacket {
	private final ChatMessage message;

	public ActionBarPacket(ChatMessage message) {
		this.message = message;
	}

	public static void encode(ActionBarPacket msg, PacketBuffer buf) {
		buf.func_179256_a(msg.message.getMessage());
	}

	public static ActionBarPacket decode(PacketBuffer buf) {
		return new ActionBarPacket(new ChatMessage(buf.func_179258_d()));
	}

	public static void handle(ActionBarPacket msg, Supplier<NetworkEvent.Context> ctx) {
		// Queued rather than run at once, because the network thread is not the game thread;
		// ClientMessenger.send does nothing when there is no player.
		ctx.get().enqueueWork(() -> ClientMessenger.send(msg.message));
		ctx.get().setPacketHandled(true);
	}
}
