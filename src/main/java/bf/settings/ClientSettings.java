package bf.settings;

/**
 * This instance's identity and configuration towards the cloud. Each value is a setting: a system
 * property read at start, with the default shown.
 */
public class ClientSettings {
	private static final ClientSettings INSTANCE = new ClientSettings();

	/** Address of the cloud link: bf.cloud.host and bf.cloud.port. */
	public String cloudHost = System.getProperty("bf.cloud.host", "localhost");
	public int cloudPort = Integer.getInteger("bf.cloud.port", 25590);

	/** Name this server or player is known by in the cloud: bf.name. */
	public String name = System.getProperty("bf.name", "bf");
	public String version = System.getProperty("bf.version", "1.0");
	/** Region shown to players when they join a match: bf.region. */
	public String region = System.getProperty("bf.region", "eu");
	public String status = "";
	public boolean online = false;
	/** Set when the cloud says this instance is ready. */
	public boolean ready = false;
	/** A hosted server reports match results, rewards and achievements to the cloud: bf.hosted. */
	public boolean hosted = Boolean.getBoolean("bf.hosted");
	/** The game type this server hosts, whose matches the players enter: bf.game, rr or tdm. */
	public String game = System.getProperty("bf.game", "rr");

	public static ClientSettings getInstance() {
		return INSTANCE;
	}
}
