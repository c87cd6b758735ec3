package app.game.util;

import com.mojang.authlib.GameProfile;
import game.teams.TeamMatch;

import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.world.World;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Matches and players for the tests: a fresh team match, and players logged in the way the host
 * logs in the local one.
 */
public class TestMatches {
	/** A new team match with the given players in the given team. Run on the server side. */
	public static TeamMatch teamMatch(String team, ServerPlayerEntity... players) {
		Launcher.boot();
		TeamMatch match = new TeamMatch();
		for (ServerPlayerEntity player : players) {
			join(match, team, player);
		}
		return match;
	}

	/** The player leaves the match they are in and joins the team of this one. */
	public static void join(GameMatch match, String team, ServerPlayerEntity player) {
		GameMatch old = GameRegistry.getInstance().getMatch(player);
		if (old != null) {
			old.getPlayerManager().removePlayer(player);
		}
		assertTrue(match.onPlayerJoin(player, team));
	}

	/** Another player logged in to the server. Run on the server side. */
	public static ServerPlayerEntity login(String name) {
		Launcher.boot();
		ServerPlayerEntity player = new ServerPlayerEntity(Launcher.server(), Launcher.server().func_71218_a(World.field_234918_g_),
				new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		Launcher.server().func_184103_al().func_72355_a(new NetworkManager(), player);
		return player;
	}
}
