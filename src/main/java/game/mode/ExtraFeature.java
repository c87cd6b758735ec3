package game.mode;

import app.game.util.GameExtra;

/**
 * The extras of a Reichstag Rumble match, loaded only when extras are enabled.
 */
public class ExtraFeature implements GameExtra {

    private final RumbleGame game;

    public ExtraFeature(RumbleGame game) {
        this.game = game;
    }
}
