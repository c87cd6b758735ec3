package bf.network.packets;

import app.game.util.PopupMessage;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: a popup shown in the middle of the player's screen for its number of ticks.
 */
public class LoadoutPacket {
	private final PopupMessage popup;

	public LoadoutPacket(PopupMessage popup) {
		this.popup = popup;
	}

	public static void encode(LoadoutPacket msg, PacketBuffer buf) {
		buf.func_179256_a(msg.popup.getText());
		buf.writeInt(msg.popup.getDuration());
	}

	public static LoadoutPacket decode(PacketBuffer buf) {
		IFormattableTextComponent text = (IFormattableTextComponent) buf.func_179258_d();
		return new LoadoutPacket(new PopupMessage(text, buf.readInt()));
	}

	public static void handle(LoadoutPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			IngameGui gui = Minecraft.func_71410_x().field_71456_v;
			// The times first, then the text, which starts the display
			gui.func_238452_a_(null, null, 0, msg.popup.getDuration(), 0);
			gui.func_238452_a_(msg.popup.getText(), null, -1, -1, -1);
		});
		ctx.get().setPacketHandled(true);
	}
}
