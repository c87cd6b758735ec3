// Stand-in for Forge 1.16.5 (host): the thread group of one logical side.
package net.minecraftforge.fml.common.thread;

import java.util.concurrent.ThreadFactory;

import net.minecraftforge.fml.LogicalSide;

public final class SidedThreadGroup extends ThreadGroup implements ThreadFactory {
    SidedThreadGroup(LogicalSide side) {
        super(side.name());
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread t = new Thread(this, runnable, getName().toLowerCase() + " thread");
        t.setDaemon(true);
        return t;
    }
}
