// Stand-in for Minecraft 1.16.5 (host): the players logged in to the server.
package net.minecraft.server.management;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayerEntity> players = new CopyOnWriteArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /** initializeConnectionToPlayer: connects the player, puts it in its world and posts the login event. */
    public void func_72355_a(NetworkManager netManager, ServerPlayerEntity playerIn) {
        playerIn.field_71135_a = new ServerPlayNetHandler(server, netManager, playerIn);
        players.add(playerIn);
        if (playerIn.field_70170_p != null) {
            playerIn.field_70170_p.func_217376_c(playerIn);
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(playerIn));
    }

    /** playerLoggedOut: posts the logout event and takes the player out of the list and its world. */
    public void func_72367_e(ServerPlayerEntity playerIn) {
        if (!players.contains(playerIn)) {
            return;
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(playerIn));
        playerIn.func_70106_y();
        players.remove(playerIn);
    }

    /** func_232644_a_ (recreatePlayerEntity): the dead player comes back at full health where it is (the host keeps the object). */
    public ServerPlayerEntity func_232644_a_(ServerPlayerEntity playerIn, boolean conqueredEnd) {
        playerIn.respawn();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(playerIn));
        return playerIn;
    }

    /** getPlayers */
    public List<ServerPlayerEntity> func_181057_v() {
        return players;
    }

    /** getPlayerByUsername (any case) */
    @Nullable
    public ServerPlayerEntity func_152612_a(String username) {
        for (ServerPlayerEntity player : players) {
            if (player.func_146103_bH().getName().equalsIgnoreCase(username)) {
                return player;
            }
        }
        return null;
    }

    /** getPlayerByUUID */
    @Nullable
    public ServerPlayerEntity func_177451_a(UUID playerUUID) {
        for (ServerPlayerEntity player : players) {
            if (player.func_110124_au().equals(playerUUID)) {
                return player;
            }
        }
        return null;
    }

    /** sendPacketToAllPlayers */
    public void func_148540_a(IPacket<?> packetIn) {
        for (ServerPlayerEntity player : players) {
            player.field_71135_a.func_147359_a(packetIn);
        }
    }
}
