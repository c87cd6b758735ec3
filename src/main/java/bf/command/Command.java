/*
 * Base for chat commands: a name, usage text, an execute hook and an optional permission.
 */
package bf.command;

public abstract class Command
{
    public abstract String getName();

    public abstract String getUsage();

    public abstract boolean execute(CommandSender sender, String[] args);

    public String getPermission()
    {
        return null;
    }
}
