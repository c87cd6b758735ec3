/*
 * Tests a kill-streak achievement in two ways. One test constructs it, posts death events on the
 * server and reads the frames that reach a test cloud. The other calls isEarned directly with
 * different damage and guns. The static killer, victim and match fields are filled by fight on the
 * server thread and then read by the test bodies, so fight must run before anything touches them.
 */
package bf.achievement;

import app.game.util.TestMatches;
import bf.damage.HeadshotDamageSource;
import bf.network.AchievementSender;
import cloud.torvatec.TestCloud;
import com.cyvovia.bf.common.registry.ItemsBF;
import com.cyvovia.bflib.cloud.G_TcpPacket;
import game.teams.TeamMatch;
import gun.GunItem;
import packets.state.MatchInfoPacket;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class KillStreakAchievementTest {
	private static ServerPlayerEntity killer;
	private static ServerPlayerEntity victim;
	private static TeamMatch match;

	@BeforeAll
	static void boot() {
		Launcher.boot();
	}

	/** The local player, holding the gun, and a victim in the other team of a new match. */
	private static void fight(String victimName, GunItem gun) {
		// The killer is the launcher's own server player. The victim logs in under the given name
		// and joins the opposing team, so each kill is against an enemy.
		killer = Launcher.serverPlayer();
		victim = TestMatches.login(victimName);
		match = TestMatches.teamMatch("Axis", killer);
		TestMatches.join(match, "Allies", victim);
		killer.func_184611_a(Hand.MAIN_HAND, new ItemStack(gun));
	}

	@Test
	void aKillReachingTheCountWithAListedGunSendsTheAchievement() throws Exception {
		// The object is not stored: the test expects that constructing it is enough for the posted
		// deaths to reach it. It needs a count of 2 with the listed rifle and no headshot
		// requirement.
		new KillStreakAchievement(900, "Rifleman", "Two rifle kills", "rifle", false, 2, new GunItem[] { ItemsBF.gun_kar98k });
		try (TestCloud cloud = new TestCloud()) {
			Launcher.onServer(() -> {
				fight("Hal", ItemsBF.gun_kar98k);
				// Three kills against a count of 2 should produce exactly one achievement, on the
				// second kill, and nothing on the third.
				for (int kill = 0; kill < 3; kill++) {
					MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new HeadshotDamageSource(killer, false)));
				}
				// This trailing match-info packet carries "end" as its player name, which tells
				// the reading loop below that every earlier frame has been read.
				AchievementSender.send(new MatchInfoPacket("end", "end", 0));
			});
			// Earned once, on the second kill
			List<Integer> earned = new ArrayList<>();
			String name = "";
			// Only match-info frames are parsed. Each has a player name, then a key, then an int,
			// and only the killer's "achievement" entries are kept.
			while (!name.equals("end")) {
				DataInputStream frame = cloud.next();
				if (G_TcpPacket.getPacketClass(cloud.lastId) == MatchInfoPacket.class) {
					name = TestCloud.readString(frame);
					if (name.equals(killer.func_195047_I_()) && TestCloud.readString(frame).equals("achievement")) {
						earned.add(frame.readInt());
					}
				}
			}
			assertEquals(1, earned.size());
			assertEquals(900, (int) earned.get(0));
		}
	}

	@Test
	void consecutiveStreaksNeedHeadshotsAndTheListedGuns() {
		// This achievement needs the headshot flag, a count of 1 and the kar98k, so any single
		// qualifying kill earns it.
		KillStreakAchievement headshots = new KillStreakAchievement(901, "Sharp", "One headshot", "sharp", true, 1, new GunItem[] { ItemsBF.gun_kar98k });
		Launcher.onServer(() -> {
			fight("Ida", ItemsBF.gun_kar98k);
			// By these asserts, the boolean given to HeadshotDamageSource decides whether the kill
			// counts as a headshot: false is refused and true earns.
			assertFalse(headshots.isEarned(victim, new HeadshotDamageSource(killer, false), match));
			assertTrue(headshots.isEarned(victim, new HeadshotDamageSource(killer, true), match));
			// Switching the main hand to an unlisted gun makes the same headshot fail, so the gun
			// list is checked as well as the flag.
			killer.func_184611_a(Hand.MAIN_HAND, new ItemStack(ItemsBF.gun_mp40));
			assertFalse(headshots.isEarned(victim, new HeadshotDamageSource(killer, true), match));
		});
	}
}
