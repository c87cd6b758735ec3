// Stand-in for Forge 1.16.5 (host): the running server.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }

    /**
     * Forge has no such public setter.
     */
    public static void setCurrentServer(MinecraftServer server) {
        currentServer = server;
    }
}
