package app.game.util;

/**
 * The rule set a match is played with.
 */
public interface GameRules {
}
