package bf.command;

import bf.network.PacketSender;
import bf.network.packets.MatchCommandPacket;

/**
 * A command of the player's match: its name and words go to the server, whose match handles them.
 * The dispatcher builds each command by its no-arg constructor, so each name is its own class.
 */
public abstract class MatchCommand extends Command
{
    private final String name;
    private final String usage;
    private final int wordCount;

    protected MatchCommand(String name, String usage, int wordCount)
    {
        this.name = name;
        this.usage = usage;
        this.wordCount = wordCount;
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    @Override
    public String getUsage()
    {
        return this.usage;
    }

    @Override
    public boolean execute(CommandSender sender, String[] args)
    {
        if (args.length != this.wordCount)
            return false;

        String[] words = new String[args.length + 1];
        words[0] = this.name;
        System.arraycopy(args, 0, words, 1, args.length);
        PacketSender.sendToServer(new MatchCommandPacket(words));
        return true;
    }

    public static class Vote extends MatchCommand
    {
        public Vote()
        {
            super("vote", "/vote <map>", 1);
        }
    }

    public static class ClassChoice extends MatchCommand
    {
        public ClassChoice()
        {
            super("class", "/class <name>", 1);
        }
    }

    public static class Unit extends MatchCommand
    {
        public Unit()
        {
            super("unit", "/unit <number>", 1);
        }
    }

    public static class TeamSwitch extends MatchCommand
    {
        public TeamSwitch()
        {
            super("team", "/team", 0);
        }
    }
}
