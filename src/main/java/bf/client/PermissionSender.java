package bf.client;

import bf.command.CommandSender;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

import java.util.HashSet;
import java.util.Set;

/**
 * A player as the cloud ranks them: the name shown for them and the permissions they hold. The
 * local player's one sends the commands typed in chat.
 */
public class PermissionSender implements CommandSender {
	private final String name;
	public final Set<String> permissions = new HashSet<>();

	public PermissionSender(String name) {
		this.name = name;
	}

	public boolean hasPermission(String permission) {
		return this.permissions.contains(permission);
	}

	public ITextComponent getDisplayName() {
		return new StringTextComponent(this.name);
	}

	@Override
	public String getSenderName() {
		return this.name;
	}

	/** Replies go to the local player's chat. */
	@Override
	public void sendMessage(String message) {
		ClientMessenger.getInstance().showMessage(new StringTextComponent(message));
	}
}
