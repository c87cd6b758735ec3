// Stand-in for Minecraft 1.16.5 (host): the client's side of the connection to the (integrated) server: the player list.
package net.minecraft.client.network.play;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ClientPlayNetHandler {
    /** playerInfoMap */
    private final Map<UUID, NetworkPlayerInfo> field_147310_i = new ConcurrentHashMap<>();

    public ClientPlayNetHandler(Minecraft minecraft) {
    }

    /** getPlayerInfo: the entry of a player logged in on the server, or null. */
    public NetworkPlayerInfo func_175102_a(UUID uniqueId) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        ServerPlayerEntity player = server == null ? null : server.func_184103_al().func_177451_a(uniqueId);
        if (player == null) {
            field_147310_i.remove(uniqueId);
            return null;
        }
        return field_147310_i.computeIfAbsent(uniqueId, id -> new NetworkPlayerInfo(player.func_146103_bH()));
    }
}
