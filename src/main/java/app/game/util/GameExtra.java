package app.game.util;

/**
 * Optional extra features a match may carry.
 */
public interface GameExtra {
}
