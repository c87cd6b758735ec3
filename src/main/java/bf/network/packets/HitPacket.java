/*
 * Carries a hit report from client to server: the target's entity id and a head-or-body flag,
 * written and read in that order. On the server, queued work looks the id up in the sender's world
 * and passes a living target with the flag to Bullet.hit.
 */
package bf.network.packets;

import gun.Bullet;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server: the player's bullet hit a living entity, in the head or the body.
 */
public class HitPacket {
	private final int targetId;
	private final boolean headshot;

	public HitPacket(int targetId, boolean headshot) {
		this.targetId = targetId;
		this.headshot = headshot;
	}

	public static void encode(HitPacket msg, PacketBuffer buf) {
		buf.writeInt(msg.targetId);
		buf.writeBoolean(msg.headshot);
	}

	public static HitPacket decode(PacketBuffer buf) {
		return new HitPacket(buf.readInt(), buf.readBoolean());
	}

	/**
	 * Runs on the server. The lookup and the damage are queued with enqueueWork so that the world
	 * is touched on the main thread, not on the network thread.
	 */
	public static void handle(HitPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			ServerPlayerEntity player = ctx.get().getSender();
			Entity target = player.field_70170_p.func_73045_a(msg.targetId);
			// An id that is unknown, or that names an entity that is not living, is dropped with
			// no reply.
			if (target instanceof LivingEntity) {
				Bullet.hit(player, (LivingEntity) target, msg.headshot);
			}
		});
		// Marked as handled at once, before the queued work runs.
		ctx.get().setPacketHandled(true);
	}
}
