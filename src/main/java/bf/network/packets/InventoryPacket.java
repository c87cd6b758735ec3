/*
 * Carries one score entry from server to client as its name string followed by its int value, and
 * decode rebuilds a ScoreEntry in that order. On the client, queued work formats the entry and
 * hands it to ClientMessenger as a chat message.
 */
package bf.network.packets;

import app.game.util.ChatMessage;
import app.game.util.ScoreEntry;
import bf.client.ClientMessenger;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: one score line, shown above the player's hotbar.
 */
public class InventoryPacket {
	private final ScoreEntry entry;

	public InventoryPacket(ScoreEntry entry) {
		this.entry = entry;
	}

	public static void encode(InventoryPacket msg, PacketBuffer buf) {
		buf.func_180714_a(msg.entry.name);
		buf.writeInt(msg.entry.value);
	}

	public static InventoryPacket decode(PacketBuffer buf) {
		return new InventoryPacket(new ScoreEntry(buf.func_150789_c(32767), buf.readInt()));
	}

	public static void handle(InventoryPacket msg, Supplier<NetworkEvent.Context> ctx) {
		// An entry named Kills with value 3 shows as "Kills: 3".
		ctx.get().enqueueWork(() -> ClientMessenger.send(new ChatMessage(new StringTextComponent(msg.entry.name + ": " + msg.entry.value))));
		ctx.get().setPacketHandled(true);
	}
}
