// Stand-in for Forge 1.16.5 (host): who a message from the server goes to.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class PacketDistributor<T> {
    /** To one player. */
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(player -> Collections.singletonList(player.get()));
    /** To every player on the server. */
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(none -> {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // No server gives no players here; Forge's ALL fails instead.
        return server == null ? Collections.<ServerPlayerEntity>emptyList() : new ArrayList<>(server.func_184103_al().func_181057_v());
    });

    private final Function<Supplier<T>, List<ServerPlayerEntity>> players;

    private PacketDistributor(Function<Supplier<T>, List<ServerPlayerEntity>> players) {
        this.players = players;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(players.apply(input));
    }

    public PacketTarget noArg() {
        return new PacketTarget(players.apply(() -> null));
    }

    public static class PacketTarget {
        private final List<ServerPlayerEntity> players;

        PacketTarget(List<ServerPlayerEntity> players) {
            this.players = players;
        }

        public List<ServerPlayerEntity> getPlayers() {
            return players;
        }
    }
}
