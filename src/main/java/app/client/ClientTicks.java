package app.client;

/**
 * Counts the client ticks since the game started; the player poses use it as their time base.
 */
public class ClientTicks {
	public static int ticks;
}
