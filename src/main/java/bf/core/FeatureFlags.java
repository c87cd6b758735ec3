package bf.core;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Switches for the optional parts of the game, and where the code runs. The switches are
 * settings: system properties bf.stats and bf.extras, both on by default.
 */
public class FeatureFlags {
	public static boolean stats = Boolean.parseBoolean(System.getProperty("bf.stats", "true"));
	public static boolean extras = Boolean.parseBoolean(System.getProperty("bf.extras", "true"));

	/** Rewards and match statistics. */
	public static boolean isStatsEnabled() {
		return stats;
	}

	public static boolean isExtrasEnabled() {
		return extras;
	}

	public static MinecraftServer getServer() {
		return ServerLifecycleHooks.getCurrentServer();
	}

	public static boolean isClient() {
		return FMLEnvironment.dist == Dist.CLIENT;
	}
}
