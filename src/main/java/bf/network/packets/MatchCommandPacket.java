package bf.network.packets;

import app.game.util.GameMatch;
import app.game.util.GameRegistry;
import bf.chat.ChatCommands;
import bf.command.Command;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server: a command of the sender's match, its name and then its words. The match
 * handles it on the server thread; a command it does not take gets the command's usage.
 */
public class MatchCommandPacket {
	private final String[] words;

	public MatchCommandPacket(String[] words) {
		this.words = words;
	}

	public static void encode(MatchCommandPacket msg, PacketBuffer buf) {
		buf.func_150787_b(msg.words.length);
		for (String word : msg.words) {
			buf.func_180714_a(word);
		}
	}

	public static MatchCommandPacket decode(PacketBuffer buf) {
		String[] words = new String[buf.func_150792_a()];
		for (int i = 0; i < words.length; i++) {
			words[i] = buf.func_218666_n();
		}
		return new MatchCommandPacket(words);
	}

	public static void handle(MatchCommandPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ServerPlayerEntity player = ctx.get().getSender();
		ctx.get().enqueueWork(() -> {
			GameMatch match = GameRegistry.getInstance().getMatch(player);
			if (match != null && match.handleCommand(player, msg.words)) {
				return;
			}
			for (Command command : ChatCommands.DISPATCHER.getCommands()) {
				if (command.getName().equals(msg.words[0])) {
					player.func_145747_a(new StringTextComponent(command.getUsage()), player.func_110124_au());
				}
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
