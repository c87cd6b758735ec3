// Stand-in for Minecraft 1.16.5 (host): a player's connection; closing it records the reason.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

public class NetworkManager {
    private boolean open = true;
    private ITextComponent exitMessage;
    /** The packets and channel messages sent over this connection, in order (read by tests). */
    public final List<Object> sentPackets = Collections.synchronizedList(new ArrayList<Object>());

    /** sendPacket */
    public void func_179290_a(IPacket<?> packetIn) {
        if (open) {
            sentPackets.add(packetIn);
        }
    }

    /** closeChannel */
    public void func_150718_a(ITextComponent message) {
        if (open) {
            open = false;
            exitMessage = message;
        }
    }

    /** isChannelOpen */
    public boolean func_150724_d() {
        return open;
    }

    /** getExitMessage */
    public ITextComponent func_150730_f() {
        return exitMessage;
    }
}
