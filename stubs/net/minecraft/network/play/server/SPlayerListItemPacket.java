// Stand-in for Minecraft 1.16.5 (host): the tab-list update packet, holding its action and the players' names and game modes.
package net.minecraft.network.play.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.GameType;

/**
 * Keeps only names and game modes and one action; Minecraft's packet also carries profiles,
 * latencies, display names and more actions.
 */
public class SPlayerListItemPacket implements IPacket<Object> {
    private final SPlayerListItemPacket.Action action;
    private final List<String> names = new ArrayList<>();
    private final List<GameType> gameModes = new ArrayList<>();

    public SPlayerListItemPacket(SPlayerListItemPacket.Action actionIn, ServerPlayerEntity... playersIn) {
        this.action = actionIn;
        for (ServerPlayerEntity player : playersIn) {
            names.add(player.func_195047_I_());
            gameModes.add(player.getGameType());
        }
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("SPlayerListItemPacket[").append(action);
        for (int i = 0; i < names.size(); i++) {
            out.append(i == 0 ? ": " : ", ").append(names.get(i)).append('=').append(gameModes.get(i));
        }
        return out.append(']').toString();
    }

    public enum Action {
        UPDATE_GAME_MODE
    }
}
