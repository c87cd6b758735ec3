/*
 * Tells the server that the client fired; the packet carries no data. On the server thread, handle
 * takes the sender's main-hand item. If that item is a GunItem, it calls fireRocket with the
 * sender and the sender's world.
 */
package bf.network.packets;

import gun.GunItem;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server: the player fired the launcher in their hand.
 */
public class BurstShootPacket {
	public BurstShootPacket() {
	}

	/**
	 * Empty, because the server reads everything it needs from the sending player.
	 */
	public static void encode(BurstShootPacket msg, PacketBuffer buf) {
	}

	public static BurstShootPacket decode(PacketBuffer buf) {
		return new BurstShootPacket();
	}

	public static void handle(BurstShootPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			// The sender is taken inside the queued task, so the lookup runs on the server thread
			// together with the firing.
			ServerPlayerEntity player = ctx.get().getSender();
			ItemStack stack = player.func_184614_ca();
			// Any other item in the main hand makes the packet do nothing, though it is still
			// marked handled.
			if (stack.func_77973_b() instanceof GunItem) {
				((GunItem) stack.func_77973_b()).fireRocket(player.field_70170_p, player);
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
