/*
 * Holds every predefined achievement as a static constant, along with the id-keyed registry they
 * fill in as they are constructed. Ids come in groups with gaps: headshots 0-3, kill totals 20-24,
 * death totals 30-34, match wins 40-41, prestige 50, crates and boosters 60-69, and a hidden one
 * at 80. getById looks entries up afterwards.
 */
package bf.achievement;

import java.util.TreeMap;

public class Achievements
{
	/**
	 * Must stay declared above the constants. Static fields initialise in text order and each
	 * Achievement constructor puts into this map, so the map has to exist first or the first
	 * constant fails. A TreeMap keeps entries sorted by ascending id.
	 */
	public static final TreeMap<Integer, Achievement> registry = new TreeMap<>();

	public static final Achievement BOOM_HEADSHOT = new Achievement(0, "Boom, Headshot", "Get 10 headshots");
	public static final Achievement MELON_SPLITTER = new Achievement(1, "Melon-splitter", "Get 30 headshots");
	public static final Achievement SKULL_SPLODER = new Achievement(2, "Skull-sploder", "Get 60 headshots");
	public static final Achievement SCALPED = new Achievement(3, "Scalped", "Get 100 headshots");

	/**
	 * All five kill tiers share the title "Killer"; only the id and the description tell them
	 * apart.
	 */
	public static final Achievement KILLER_20 = new Achievement(20, "Killer", "Get 20 total kills");
	public static final Achievement KILLER_50 = new Achievement(21, "Killer", "Get 50 total kills");
	public static final Achievement KILLER_100 = new Achievement(22, "Killer", "Get 100 total kills");
	public static final Achievement KILLER_300 = new Achievement(23, "Killer", "Get 300 total kills");
	public static final Achievement KILLER_800 = new Achievement(24, "Killer", "Get 800 total kills");

	public static final Achievement REST_IN_PEACE = new Achievement(30, "Rest in Peace", "Get 20 total deaths");
	public static final Achievement REST_IN_PIECES = new Achievement(31, "Rest in Pieces", "Get 50 total deaths");
	public static final Achievement RIP_IN_PIECES = new Achievement(32, "Rip in Pieces", "Get 100 total deaths");
	public static final Achievement RIPPED_TO_SHREDS = new Achievement(33, "Ripped to Shreds", "Get 300 total deaths");
	public static final Achievement DECOMPOSING = new Achievement(34, "Decomposing", "Get 800 total deaths");

	public static final Achievement TDM_KILLER = new Achievement(40, "TDM Killer", "Win match on a TDM Gamemode");
	public static final Achievement DOMINATOR = new Achievement(41, "Dominator", "Win match on a Domination Game-mode");

	public static final Achievement PRESTIGE = new Achievement(50, "Prestige", "Prestige your rank at least once");

	public static final Achievement LUCKY_CHARM = new Achievement(60, "Lucky Charm", "Unlock a super-rare skin from a crate");
	public static final Achievement TRY_YOUR_LUCK = new Achievement(61, "Try Your Luck", "Open a weapon case from your inventory");

	public static final Achievement BOOST_EM_UP = new Achievement(62, "Boost 'em Up!", "Activate a 2x emerald booster");
	public static final Achievement EXPERIENCED = new Achievement(63, "Experienced", "Activate a 2x EXP booster");
	public static final Achievement VERY_EXPERIENCED = new Achievement(64, "Very Experienced", "Activate a 3x EXP booster");
	public static final Achievement SUPER_EXPERIENCED = new Achievement(65, "Super Experienced", "Activate a 4x EXP booster");
	public static final Achievement HYPER_EXPERIENCED = new Achievement(66, "Hyper Experienced", "Activate a 5x EXP booster");
	public static final Achievement GET_ER_BOOSTED = new Achievement(67, "Get 'er boosted!", "Activate a 3x emerald booster");
	public static final Achievement WEALTHY_WEALTH = new Achievement(68, "Wealthy Wealth!", "Activate a 4x emerald booster");
	public static final Achievement YOURE_RICH = new Achievement(69, "You're Rich!", "Activate a 5x emerald booster");

	/**
	 * Chaining hidden() stores the constant with visible already false.
	 */
	public static final Achievement RAGE_QUIT_CLOWN = new Achievement(80, "Rage-Quit Clown", "You've rage-quit from a match after dying... What a clown!").hidden();

	/**
	 * Returns whatever is registered under the id, including subclass instances built elsewhere,
	 * or null when there is no entry. For example, getById(5) falls in the gap after 3 and gives
	 * null.
	 */
	public static Achievement getById(int id)
	{
		if (registry.containsKey(id)) return registry.get(id);

		return null;
	}
}
