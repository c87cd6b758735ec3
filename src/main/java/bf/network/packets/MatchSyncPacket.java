/*
 * Sends the map name and then the class names, each prefixed by a count, from server to client.
 * Decode reads them back in the same order into a new list. The client handler replaces both
 * ClientMatch fields on the main thread.
 */
package bf.network.packets;

import app.client.ClientMatch;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: the state of the player's match that the client keeps, its map and the
 * classes the player's team may choose.
 */
public class MatchSyncPacket {
	private final String mapName;
	private final List<String> classes;

	public MatchSyncPacket(String mapName, List<String> classes) {
		this.mapName = mapName;
		this.classes = classes;
	}

	public static void encode(MatchSyncPacket msg, PacketBuffer buf) {
		buf.func_180714_a(msg.mapName);
		// The count goes before the names so that decode knows how many follow. An empty list
		// writes only 0.
		buf.func_150787_b(msg.classes.size());
		for (String name : msg.classes) {
			buf.func_180714_a(name);
		}
	}

	public static MatchSyncPacket decode(PacketBuffer buf) {
		String mapName = buf.func_218666_n();
		List<String> classes = new ArrayList<>();
		// Counts down from the stored size. For 2 names, i takes 2 and then 1; for 0 the loop
		// never runs and the list stays empty.
		for (int i = buf.func_150792_a(); i > 0; i--) {
			classes.add(buf.func_218666_n());
		}
		return new MatchSyncPacket(mapName, classes);
	}

	public static void handle(MatchSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			ClientMatch.mapName = msg.mapName;
			// The decoded list itself is stored, not a copy of it.
			ClientMatch.classes = msg.classes;
		});
		ctx.get().setPacketHandled(true);
	}
}
