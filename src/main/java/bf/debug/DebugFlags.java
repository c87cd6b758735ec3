package bf.debug;

/**
 * Debug mode keeps rounds from starting and games from running, so a map can be built and
 * tested in peace. A setting: system property bf.debug, off by default.
 */
public class DebugFlags {
	public static boolean debugMode = Boolean.getBoolean("bf.debug");

	public static boolean isDebugMode() {
		return debugMode;
	}
}
