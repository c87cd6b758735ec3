package bf.chat;

import bf.command.CommandDispatcher;
import bf.command.MatchCommand;
import bf.player.PlayerData;
import net.minecraft.client.Minecraft;

/**
 * The commands of the local player: the one dispatcher, made at start, that runs the "/" lines
 * typed in chat and the commands the cloud sends.
 */
public class ChatCommands {
	public static final CommandDispatcher DISPATCHER = new CommandDispatcher();

	static {
		DISPATCHER.register(new MatchCommand.Vote());
		DISPATCHER.register(new MatchCommand.ClassChoice());
		DISPATCHER.register(new MatchCommand.Unit());
		DISPATCHER.register(new MatchCommand.TeamSwitch());
	}

	/** Runs the command as if the local player had typed it. */
	public static void execute(String command) {
		DISPATCHER.dispatch(PlayerData.getPermissions(Minecraft.func_71410_x().func_110432_I().func_111285_a()), command);
	}
}
