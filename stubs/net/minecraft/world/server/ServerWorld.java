// Stand-in for Minecraft 1.16.5 (host): the server's world.
package net.minecraft.world.server;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.storage.IServerWorldInfo;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.FMLPlayMessages;
import standin.Launcher;

public class ServerWorld extends World {
    /** The stand-in's server world keeps neither its server nor its dimension; nothing asks for them. */
    public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
        super(new ServerWorldInfo(), false);
    }

    /** addEntity: as the game's entity tracker does, a modded entity's spawn packet goes to the local player's client. */
    @Override
    public boolean func_217376_c(Entity entity) {
        super.func_217376_c(entity);
        IPacket<?> packet = entity.func_213297_N();
        if (packet instanceof FMLPlayMessages.SpawnEntity) {
            Launcher.execute(LogicalSide.CLIENT, () -> ((FMLPlayMessages.SpawnEntity) packet).handle(Minecraft.func_71410_x().field_71441_e));
        }
        return true;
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
