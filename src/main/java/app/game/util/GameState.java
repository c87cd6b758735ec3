package app.game.util;

/**
 * The stages a match runs through: IDLE, PREGAME, GAME and POSTGAME. The id is what is saved.
 */
public enum GameState {

    IDLE(0),
    PREGAME(1),
    GAME(2),
    POSTGAME(3);

    private final int id;

    GameState(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * An unknown id reads as IDLE.
     */
    public static GameState fromId(int id) {
        for (GameState state : GameState.values()) {
            if (state.id == id) {
                return state;
            }
        }

        return IDLE;
    }
}
