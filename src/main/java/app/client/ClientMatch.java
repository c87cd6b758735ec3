package app.client;

import java.util.ArrayList;
import java.util.List;

/**
 * What the client knows of its player's match, as the server last synced it: the map, whose
 * weather and ambience the client plays, and the classes the player's team offers.
 */
public class ClientMatch {
	public static String mapName;
	public static List<String> classes = new ArrayList<>();
}
