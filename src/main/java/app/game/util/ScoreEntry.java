package app.game.util;

/**
 * One line of a player's score display: a name and its value.
 */
public class ScoreEntry {

    public final String name;
    public final int value;

    public ScoreEntry(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
