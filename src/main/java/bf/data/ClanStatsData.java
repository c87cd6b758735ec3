package bf.data;

import java.util.HashMap;
import java.util.Map;

/**
 * The cloud's latest statistics: players online, in total and per game mode, and the clan and
 * player scoreboards.
 */
public class ClanStatsData {
	private static final ClanStatsData INSTANCE = new ClanStatsData();

	public int usersOnline;
	public final Map<String, Integer> usersOnlineGamemodes = new HashMap<>();
	public boolean compRequiresRank;
	public long scoreboardResetTime;
	public final Map<String, Integer> clanScores = new HashMap<>();
	public final Map<String, Integer> playerScores = new HashMap<>();

	public static ClanStatsData getInstance() {
		return INSTANCE;
	}
}
