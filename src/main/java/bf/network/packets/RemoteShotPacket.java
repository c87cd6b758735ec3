/*
 * Tells a client that a shot was fired elsewhere. The gun's item stack, the block position, the
 * shooter's entity id and the last-round flag go over in that order. The client queues work that,
 * when the stack's item is a GunItem, asks that gun to play its shot sounds in the client's own
 * world at that position. The shooter id and the flag are passed through.
 */
package bf.network.packets;

import gun.GunItem;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: another player fired a gun at a position, so its shot is heard here.
 */
public class RemoteShotPacket {
	private final ItemStack stack;
	private final int x, y, z;
	private final int shooterId;
	private final boolean lastRound;

	public RemoteShotPacket(ItemStack stack, int x, int y, int z, int shooterId, boolean lastRound) {
		this.stack = stack;
		this.x = x;
		this.y = y;
		this.z = z;
		this.shooterId = shooterId;
		this.lastRound = lastRound;
	}

	public static void encode(RemoteShotPacket msg, PacketBuffer buf) {
		buf.func_150788_a(msg.stack);
		buf.writeInt(msg.x);
		buf.writeInt(msg.y);
		buf.writeInt(msg.z);
		buf.writeInt(msg.shooterId);
		buf.writeBoolean(msg.lastRound);
	}

	/**
	 * The reads follow encode's order: stack, x, y, z, shooter id, then the flag.
	 */
	public static RemoteShotPacket decode(PacketBuffer buf) {
		return new RemoteShotPacket(buf.func_150791_c(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readBoolean());
	}

	public static void handle(RemoteShotPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			// An empty stack or any item that is not a GunItem plays nothing.
			if (msg.stack.func_77973_b() instanceof GunItem) {
				((GunItem) msg.stack.func_77973_b()).playShotSounds(msg.stack, Minecraft.func_71410_x().field_71441_e,
						new BlockPos(msg.x, msg.y, msg.z), false, msg.lastRound, msg.shooterId);
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
