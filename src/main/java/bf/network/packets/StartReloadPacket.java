package bf.network.packets;

import gun.GunItem;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server: the player asks to reload the gun in their hand. Server to client: the gun in
 * the player's hand has started to reload.
 */
public class StartReloadPacket {
	public StartReloadPacket() {
	}

	public static void encode(StartReloadPacket msg, PacketBuffer buf) {
	}

	public static StartReloadPacket decode(PacketBuffer buf) {
		return new StartReloadPacket();
	}

	public static void handle(StartReloadPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ServerPlayerEntity sender = ctx.get().getSender();
		ctx.get().enqueueWork(() -> {
			if (sender != null) {
				ItemStack held = sender.func_184614_ca();
				if (held.func_77973_b() instanceof GunItem) {
					((GunItem) held.func_77973_b()).reload(sender, sender.field_70170_p, held);
				}
				return;
			}
			Minecraft minecraft = Minecraft.func_71410_x();
			ItemStack stack = minecraft.field_71439_g.func_184614_ca();
			if (stack.func_77973_b() instanceof GunItem) {
				((GunItem) stack.func_77973_b()).startReload(minecraft, stack);
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
