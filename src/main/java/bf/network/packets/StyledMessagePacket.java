/*
 * Sends the sender text, the message text and the style's int colour. Only the colour travels, so
 * the client rebuilds its MessageStyle from that value alone. On the client, the sender's plain
 * string gets that colour, the chat prefix and then the message are appended, and the line is
 * shown through ClientMessenger.
 */
package bf.network.packets;

import app.game.util.PlayerHelper;
import bf.chat.MessageStyle;
import bf.client.ClientMessenger;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: a chat line whose sender is shown in the sender's team colour.
 */
public class StyledMessagePacket {
	private final ITextComponent source;
	private final ITextComponent message;
	private final MessageStyle style;

	public StyledMessagePacket(ITextComponent source, ITextComponent message, MessageStyle style) {
		this.source = source;
		this.message = message;
		this.style = style;
	}

	public static void encode(StyledMessagePacket msg, PacketBuffer buf) {
		buf.func_179256_a(msg.source);
		buf.func_179256_a(msg.message);
		// Only the colour of the style is written; nothing else in MessageStyle reaches the
		// client.
		buf.writeInt(msg.style.getColor());
	}

	public static StyledMessagePacket decode(PacketBuffer buf) {
		return new StyledMessagePacket(buf.func_179258_d(), buf.func_179258_d(), new MessageStyle(buf.readInt()));
	}

	public static void handle(StyledMessagePacket msg, Supplier<NetworkEvent.Context> ctx) {
		// The sender is flattened to its plain string before it is coloured, so any formatting it
		// had is dropped. With colour 0xFF5555 the name is drawn in that light red.
		ctx.get().enqueueWork(() -> ClientMessenger.getInstance().showMessage(new StringTextComponent(msg.source.getString())
				.func_230530_a_(Style.field_240709_b_.func_240718_a_(Color.func_240743_a_(msg.style.getColor())))
				.func_230529_a_(new StringTextComponent(PlayerHelper.getChatPrefix())).func_230529_a_(msg.message)));
		ctx.get().setPacketHandled(true);
	}
}
