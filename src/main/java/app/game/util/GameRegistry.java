package app.game.util;

import net.minecraft.entity.player.PlayerEntity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Every match of this server by match id, and the active one that joining players enter.
 */
public class GameRegistry {

    private static final GameRegistry INSTANCE = new GameRegistry();

    public final Map<UUID, GameMatch> matches = new LinkedHashMap<>();
    public GameMatch currentMatch;

    public static GameRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * A match stays one entry under its current id, whatever id it was registered under before.
     * The first match registered becomes the current one.
     */
    public void register(GameMatch match) {
        this.matches.values().remove(match);
        this.matches.put(match.getMatchId(), match);
        if (this.currentMatch == null) {
            this.currentMatch = match;
        }
    }

    /**
     * The match whose player list holds this player, or null.
     */
    public GameMatch getMatch(PlayerEntity player) {
        if (player == null) {
            return null;
        }

        for (GameMatch match : this.matches.values()) {
            if (match.getPlayerManager() != null && match.getPlayerManager().hasPlayer(player.func_195047_I_())) {
                return match;
            }
        }

        return null;
    }

    /**
     * Moves a player into the given match; false when the match refuses them.
     */
    public boolean transfer(PlayerEntity player, GameMatch match) {
        return player != null && match != null && match.onPlayerJoin(player);
    }
}
