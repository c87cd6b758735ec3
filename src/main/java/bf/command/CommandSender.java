/*
 * Source of a command, with a name and a channel for text replies.
 */
package bf.command;

public interface CommandSender
{
    String getSenderName();

    void sendMessage(String message);
}
