/*
 * Sends a player's entity id and chosen spawn as five ints: the id, then the spawn's x, y, z and
 * yaw. The client resolves the id in its own world. If the id is a player, the spawn is stored in
 * that player's PlayerData, which is kept by player name.
 */
package bf.network.packets;

import app.game.util.SpawnPoint;
import bf.player.PlayerData;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: the spawn point a player has chosen.
 */
public class StatusUpdatePacket {
	private final int entityId;
	private final SpawnPoint spawn;

	public StatusUpdatePacket(int entityId, SpawnPoint spawn) {
		this.entityId = entityId;
		this.spawn = spawn;
	}

	public static void encode(StatusUpdatePacket msg, PacketBuffer buf) {
		buf.writeInt(msg.entityId);
		buf.writeInt(msg.spawn.x);
		buf.writeInt(msg.spawn.y);
		buf.writeInt(msg.spawn.z);
		buf.writeInt(msg.spawn.yaw);
	}

	public static StatusUpdatePacket decode(PacketBuffer buf) {
		// The four spawn ints go to the SpawnPoint constructor in the order they were written.
		return new StatusUpdatePacket(buf.readInt(), new SpawnPoint(buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt()));
	}

	public static void handle(StatusUpdatePacket msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(msg.entityId);
			// An id that this client has not loaded, or one that is not a player, is ignored, and
			// the spawn is not stored.
			if (entity instanceof PlayerEntity) {
				PlayerData.get((PlayerEntity) entity).setSpawn(msg.spawn);
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
