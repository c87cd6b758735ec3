/*
 * Has no body, because the server takes everything from the sender. Queued work reads the stack in
 * the sender's main hand and, if its item is a GunItem, lets that gun handle the shot in the
 * sender's world.
 */
package bf.network.packets;

import gun.GunItem;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server: the player fired the gun in their hand.
 */
public class ShootPacket {
	public ShootPacket() {
	}

	public static void encode(ShootPacket msg, PacketBuffer buf) {
	}

	public static ShootPacket decode(PacketBuffer buf) {
		return new ShootPacket();
	}

	public static void handle(ShootPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			ServerPlayerEntity player = ctx.get().getSender();
			ItemStack stack = player.func_184614_ca();
			// An empty hand, or a held item that is not a gun, is ignored.
			if (stack.func_77973_b() instanceof GunItem) {
				((GunItem) stack.func_77973_b()).handleShot(stack, player.field_70170_p, player);
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
