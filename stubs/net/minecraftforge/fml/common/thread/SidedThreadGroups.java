// Stand-in for Forge 1.16.5 (host): the thread groups of the client and server threads.
package net.minecraftforge.fml.common.thread;

import net.minecraftforge.fml.LogicalSide;

public final class SidedThreadGroups {
    public static final SidedThreadGroup CLIENT = new SidedThreadGroup(LogicalSide.CLIENT);
    public static final SidedThreadGroup SERVER = new SidedThreadGroup(LogicalSide.SERVER);
}
