/*
 * Sends the zone centre as three doubles, then the zone id and radius as ints and the elapsed
 * ticks as a long. On receipt, the client sets its local player's round flag, the same flag that
 * RoundEndPacket clears.
 */
package bf.network.packets;

import bf.player.PlayerData;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: a round has started, with the zone it is fought over and the ticks already
 * run.
 */
public class RoundTimerPacket {
	private final double x;
	private final double y;
	private final double z;
	private final int zoneId;
	private final int radius;
	private final long elapsed;

	public RoundTimerPacket(double x, double y, double z, int zoneId, int radius, long elapsed) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.zoneId = zoneId;
		this.radius = radius;
		this.elapsed = elapsed;
	}

	public static void encode(RoundTimerPacket msg, PacketBuffer buf) {
		buf.writeDouble(msg.x);
		buf.writeDouble(msg.y);
		buf.writeDouble(msg.z);
		buf.writeInt(msg.zoneId);
		buf.writeInt(msg.radius);
		buf.writeLong(msg.elapsed);
	}

	/**
	 * The reads must follow encode's order exactly: three doubles, two ints, then the long. Any
	 * swap would misread every field that comes after it.
	 */
	public static RoundTimerPacket decode(PacketBuffer buf) {
		return new RoundTimerPacket(buf.readDouble(), buf.readDouble(), buf.readDouble(), buf.readInt(), buf.readInt(), buf.readLong());
	}

	public static void handle(RoundTimerPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> PlayerData.getLocal().setRound(true));
		ctx.get().setPacketHandled(true);
	}
}
