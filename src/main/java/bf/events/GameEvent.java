package bf.events;

import app.game.util.GameMatch;

/**
 * A map event that may happen at random during a match: forced events always happen when drawn,
 * the others with their chance.
 */
public abstract class GameEvent {

    private final boolean forced;
    private final double chance;

    public GameEvent(boolean forced, double chance) {
        this.forced = forced;
        this.chance = chance;
    }

    public boolean isForced() {
        return this.forced;
    }

    public double getChance() {
        return this.chance;
    }

    public abstract void activate(GameMatch match);
}
