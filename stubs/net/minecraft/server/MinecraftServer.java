// Stand-in for Minecraft 1.16.5 (host): the (integrated) server with its worlds and player list.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.LogicalSide;
import standin.Launcher;

/**
 * Holds only the worlds handed to addWorld, which Minecraft lacks since its server loads its own
 * worlds.
 */
public class MinecraftServer implements Executor {
    private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);

    public void addWorld(RegistryKey<World> key, ServerWorld world) {
        worlds.put(key, world);
    }

    /** getWorld */
    public ServerWorld func_71218_a(RegistryKey<World> dimension) {
        return worlds.get(dimension);
    }

    /** getOverworld */
    public ServerWorld func_241755_D_() {
        return worlds.get(World.field_234918_g_);
    }

    /** getWorlds */
    public Iterable<ServerWorld> func_212370_w() {
        return worlds.values();
    }

    /** getPlayerList */
    public PlayerList func_184103_al() {
        return playerList;
    }

    /** Runs the task on the server thread. */
    @Override
    public void execute(Runnable task) {
        Launcher.execute(LogicalSide.SERVER, task);
    }
}
