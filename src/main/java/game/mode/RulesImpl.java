package game.mode;

import app.game.util.GameRules;

/**
 * The rules of a Reichstag Rumble match.
 */
public class RulesImpl implements GameRules {

    private final RumbleGame game;

    public RulesImpl(RumbleGame game) {
        this.game = game;
    }
}
