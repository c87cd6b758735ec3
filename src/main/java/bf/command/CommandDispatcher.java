/*
 * Routes chat commands. The first word selects a registered command, which runs on a fresh
 * instance after a permission check; any other name goes to the cloud unchanged as a
 * ForwardCommandPacket.
 */
package bf.command;

import bf.client.ClientMessenger;
import bf.client.ClientConnection;
import bf.client.PermissionSender;
import cloud.torvatec.ForwardCommandPacket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class CommandDispatcher
{
    private final HashMap<String, Command> commands = new HashMap<>();

    public void dispatch(CommandSender sender, String message)
    {
        // Removes every slash, not just the first, then splits on single spaces. So "/kick a b"
        // becomes ["kick","a","b"], and double spaces give empty tokens.
        String[] args = message.replace("/", "").trim().split(" ");

        if (this.commands.containsKey(args[0]))
        {
            try
            {
                // Builds a new instance by reflection on each dispatch, so the command needs a
                // public no-arg constructor. Failures fall through to the catch below, which tells
                // the sender.
                Command command = this.commands.get(args[0]).getClass().newInstance();

                boolean success = false;

                // A sender that is not a PermissionSender keeps success false and is refused even
                // when the command needs no permission. For every other sender, a null permission
                // passes.
                if (sender instanceof PermissionSender)
                    success = command.getPermission() == null || ((PermissionSender) sender).hasPermission(command.getPermission());

                if (success)
                {
                    int startIndex = 1;

                    // Passes the words after the name, or an empty array; a false return shows the
                    // usage text.
                    if (!command.execute(sender, args.length > startIndex ? Arrays.copyOfRange(args, startIndex, args.length) : new String[0]))
                        sender.sendMessage(command.getUsage());
                }
                else
                {
                    sender.sendMessage("Invalid Permissions.");
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                sender.sendMessage("An error occurred while running this command.");
            }
        }
        else
        {
            if (ClientMessenger.getInstance().getCloud().getConnection().isConnected())
            {
                // Sends the raw message with the slash included.
                ClientConnection.send(new ForwardCommandPacket(message));
            }
            else
            {
                sender.sendMessage("Cloud Connection not established.");
            }
        }
    }

    public void register(Command command)
    {
        this.commands.put(command.getName(), command);
    }

    public ArrayList<Command> getCommands()
    {
        return new ArrayList<>(this.commands.values());
    }
}
