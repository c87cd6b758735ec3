// Stand-in for Minecraft 1.16.5 (host): the packet that shows a title on a player's screen.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.util.text.ITextComponent;

public class STitlePacket implements IPacket<Object> {
    private final STitlePacket.Type type;
    private final ITextComponent message;

    public STitlePacket(STitlePacket.Type typeIn, ITextComponent messageIn) {
        this.type = typeIn;
        this.message = messageIn;
    }

    @Override
    public String toString() {
        return "STitlePacket[" + type + ": " + (message == null ? "" : message.getString()) + "]";
    }

    public enum Type {
        TITLE, SUBTITLE, ACTIONBAR, TIMES, CLEAR, RESET
    }
}
