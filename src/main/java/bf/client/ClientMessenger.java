package bf.client;

import app.game.util.ChatMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * What the client shows its own player: cloud notifications and messages in chat, action-bar
 * text, and the handle of the cloud link.
 */
public class ClientMessenger {
	private static final ClientMessenger INSTANCE = new ClientMessenger();

	/** Switched on by the cloud. */
	public boolean flagEnabled = false;

	public static ClientMessenger getInstance() {
		return INSTANCE;
	}

	/** Shows the message above the hotbar. */
	public static void send(ChatMessage message) {
		ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
		if (player != null) {
			player.func_146105_b(message.getMessage(), true);
		}
	}

	public ClientConnection getCloud() {
		return ClientConnection.getInstance();
	}

	public void showNotification(ITextComponent title, ITextComponent body) {
		this.showMessage(new StringTextComponent(title.getString() + ": ").func_230529_a_(body));
	}

	/** Shows the message in the player's chat; without a player there is no one to show it to. */
	public void showMessage(ITextComponent message) {
		ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
		if (player != null) {
			player.func_146105_b(message, false);
		}
	}
}
