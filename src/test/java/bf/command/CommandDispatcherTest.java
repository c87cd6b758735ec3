/*
 * Registers a test kick command with the chat dispatcher and types lines as the local player. It
 * checks that a missing permission refuses the command, that a false return from execute shows the
 * usage, and that an unknown command is forwarded to the cloud or refused once the link is down.
 */
package bf.command;

import bf.chat.ChatCommands;
import bf.client.ClientMessenger;
import bf.client.PermissionSender;
import bf.player.PlayerData;
import cloud.torvatec.TestCloud;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CommandDispatcherTest {
	/**
	 * The command records each accepted argument in a static list that the test reads back. It
	 * returns false on a wrong argument count, which makes the dispatcher reply with the usage
	 * line.
	 */
	public static class KickCommand extends Command {
		static final List<String> kicked = new ArrayList<>();

		@Override
		public String getName() {
			return "kick";
		}

		@Override
		public String getUsage() {
			return "/kick <player>";
		}

		@Override
		public String getPermission() {
			return "bf.kick";
		}

		@Override
		public boolean execute(CommandSender sender, String[] args) {
			if (args.length != 1) {
				return false;
			}
			kicked.add(args[0]);
			return true;
		}
	}

	/** A line the local player types in chat. */
	private static void type(String line) {
		Launcher.chat(line);
	}

	private static String lastChat() {
		List<String> chat = Launcher.clientPlayer().chat;
		return chat.get(chat.size() - 1);
	}

	@Test
	void typedCommandRunsOnlyWhenTheSenderMay() {
		Launcher.boot();
		ChatCommands.DISPATCHER.register(new KickCommand());
		PermissionSender sender = PlayerData.getPermissions(Launcher.clientPlayer().func_195047_I_());

		// The permission is removed from the local player's set, so the first "/kick Bob" must be
		// refused with a chat message and record nothing.
		sender.permissions.remove("bf.kick");
		type("/kick Bob");
		assertEquals("Invalid Permissions.", lastChat());
		assertTrue(KickCommand.kicked.isEmpty());

		sender.permissions.add("bf.kick");
		type("/kick Bob");
		// With no argument, execute returns false, so the usage appears in chat and the list still
		// holds only "Bob".
		type("/kick");
		assertEquals(Arrays.asList("Bob"), KickCommand.kicked);
		assertEquals("/kick <player>", lastChat());
	}

	@Test
	void unknownCommandGoesToTheCloudOrIsRefusedWhenTheLinkIsDown() throws Exception {
		try (TestCloud cloud = new TestCloud()) {
			type("/party invite Ann");
			DataInputStream frame = cloud.next();
			// The unknown command is forwarded whole as a frame with id 12.
			assertEquals(12, cloud.lastId);
			assertEquals("/party invite Ann", TestCloud.readString(frame));
		}
		// After the test cloud closes, the test waits until the client reports the connection down
		// before typing again.
		TestCloud.tickUntil(() -> !ClientMessenger.getInstance().getCloud().getConnection().isConnected());
		type("/party invite Ann");
		assertEquals("Cloud Connection not established.", lastChat());
	}
}
