package bf.network.packets;

import gun.GunItem;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: the gun in the player's hand has started to reload.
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
		ctx.get().enqueueWork(() -> {
			Minecraft minecraft = Minecraft.func_71410_x();
			ItemStack stack = minecraft.field_71439_g.func_184614_ca();
			if (stack.func_77973_b() instanceof GunItem) {
				((GunItem) stack.func_77973_b()).startReload(minecraft, stack);
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
