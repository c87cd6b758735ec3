// Stand-in for Forge 1.16.5 (host): network helpers for modded entities.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
    /** The packet that spawns a modded entity on the clients. */
    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new FMLPlayMessages.SpawnEntity(entity);
    }
}
