// Stand-in for Minecraft 1.16.5 (host): the server's world.
package net.minecraft.world.server;

import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.storage.IServerWorldInfo;
import net.minecraft.world.storage.ServerWorldInfo;

public class ServerWorld extends World {
    /** The stand-in's server world keeps neither its server nor its dimension; nothing asks for them. */
    public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
        super(new ServerWorldInfo(), false);
    }

    @Override
    public IServerWorldInfo func_72912_H() {
        return (IServerWorldInfo) field_72986_A;
    }

    @Override
    public List<ServerPlayerEntity> func_217369_A() {
        return func_217357_a(ServerPlayerEntity.class, null);
    }
}
