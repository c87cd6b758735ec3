/*
 * Exercises TeamMatch, Allies against Axis, both on the server side and through typed chat and key
 * presses. The tests cover team size and switching, kill scoring with streaks and first blood,
 * refused hits, team chat filtering, class limits and units, the class screen and the score that
 * ends a game. Most tests build a fresh match and join players who log in by name. Tests that type
 * or press keys use Launcher's own server player, whose match is found through GameRegistry.
 */
package game.teams;

import app.game.util.GameMode;
import app.game.util.GameState;
import app.game.util.MapVote;
import app.game.util.PlayerHelper;
import app.game.util.TestMatches;
import app.client.ClassScreen;
import bf.teams.PlayerClass;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.text.StringTextComponent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static game.mode.RumbleGameTest.chat;
import static game.mode.RumbleGameTest.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TeamMatchTest {
    @BeforeAll
    static void boot() {
        Launcher.boot();
    }

    private static boolean hit(ServerPlayerEntity victim, ServerPlayerEntity attacker, float amount) {
        // Returns the result of the damage call, which the tests read as whether the hit was
        // accepted.
        return victim.func_70097_a(new EntityDamageSource("player", attacker), amount);
    }

    private static int count(String text, String part) {
        // A limit of -1 keeps trailing empty pieces, so a match at the very end still counts: "a X
        // b X" split on "X" gives 3 pieces, which is 2 matches.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    void teamsHoldTwelveAndSwitchingGoesOnlyToASmallEnoughTeam() {
        Launcher.onServer(() -> {
            TeamMatch match = new TeamMatch();
            GameMode mode = match.getPlayerManager();
            for (int i = 0; i < 12; i++) {
                TestMatches.join(match, "Allies", TestMatches.login("TmAlly" + i));
            }
            // The 13th Allies join is refused, since a team holds 12.
            assertFalse(match.onPlayerJoin(TestMatches.login("TmAlly12"), "Allies"));

            ServerPlayerEntity mover = Launcher.server().func_184103_al().func_152612_a("TmAlly0");
            // With Allies full and Axis empty, the switch goes through.
            mode.switchTeam(mover);
            assertEquals("Axis", mode.getTeam(mover).name);
            assertTrue(chat(mover).contains("TmAlly0 switched to Team Axis"));
            for (int i = 1; i < 8; i++) {
                TestMatches.join(match, "Axis", TestMatches.login("TmAxis" + i));
            }
            // Axis has 8 of its 12 slots taken: a switch still fits
            ServerPlayerEntity second = Launcher.server().func_184103_al().func_152612_a("TmAlly2");
            mode.switchTeam(second);
            assertEquals("Axis", mode.getTeam(second).name);
            // These three bring Axis to 12 (TmAlly0, TmAlly2 and TmAxis1 to TmAxis10), so TmAlly1
            // no longer fits and stays.
            for (int i = 8; i < 11; i++) {
                TestMatches.join(match, "Axis", TestMatches.login("TmAxis" + i));
            }
            ServerPlayerEntity stayer = Launcher.server().func_184103_al().func_152612_a("TmAlly1");
            mode.switchTeam(stayer);
            assertEquals("Allies", mode.getTeam(stayer).name);
        });
    }

    @Test
    void killsScoreForKillerAndTeamWithStreaksAndOneFirstBlood() {
        Launcher.onServer(() -> {
            ServerPlayerEntity killer = TestMatches.login("TmKiller"), victim = TestMatches.login("TmVictim");
            TeamMatch match = new TeamMatch();
            TestMatches.join(match, "Allies", killer);
            TestMatches.join(match, "Axis", victim);
            match.setState(GameState.GAME);
            for (int i = 0; i < 5; i++) {
                // Protection is cleared before each hit because the respawn at the end of the loop
                // gives protection that would refuse the next hit.
                PlayerHelper.setStat(match, victim, "spawnPro", 0);
                assertTrue(hit(victim, killer, 1000f));
                Launcher.server().func_184103_al().func_232644_a_(victim, false);
            }
            assertEquals(5, match.getPlayerManager().getTeam("Allies").getStat("score"));
            assertEquals(5, PlayerHelper.getStat(match, killer, "kills"));
            // The expected score is written as 5 + 1 + 5: five kills, first blood and the
            // five-kill streak.
            assertEquals(5 + 1 + 5, PlayerHelper.getStat(match, killer, "score"));
            assertEquals("TmKiller", match.firstBloodPlayer);
            assertEquals(1, count(chat(killer), "TmKiller drew First Blood!"));
            assertTrue(chat(killer).contains("TmKiller has a 5 kill streak!"));

            // The victim's kill ends the streak and gives Axis its first point, and first blood is
            // not announced a second time.
            hit(killer, victim, 1000f);
            assertTrue(chat(victim).contains("TmVictim ended TmKiller's 5 kill streak!"));
            assertEquals(1, match.getPlayerManager().getTeam("Axis").getStat("score"));
            assertEquals(1, count(chat(killer), "drew First Blood!"));

            // A killer out of every team counts the kill for no team
            match.getPlayerManager().getTeam("Axis").removeMember(victim);
            // The killer respawns and is stripped of protection so the next hit lands.
            Launcher.server().func_184103_al().func_232644_a_(killer, false);
            PlayerHelper.setStat(match, killer, "spawnPro", 0);
            assertTrue(hit(killer, victim, 1000f));
            assertEquals(2, PlayerHelper.getStat(match, victim, "kills"));
            assertEquals(1, match.getPlayerManager().getTeam("Axis").getStat("score"));
        });
    }

    @Test
    void friendlyFireAndHittingASpawnProtectedPlayerAreRefused() {
        Launcher.onServer(() -> {
            ServerPlayerEntity ally = TestMatches.login("TmFriend1"), mate = TestMatches.login("TmFriend2"), enemy = TestMatches.login("TmFoe");
            TeamMatch match = new TeamMatch();
            TestMatches.join(match, "Allies", ally);
            TestMatches.join(match, "Allies", mate);
            TestMatches.join(match, "Axis", enemy);
            // Hits on a teammate, on oneself and on a freshly joined enemy are all refused, and
            // the attacker's own spawnPro stays 0. The enemy can be hit once its spawnPro is
            // cleared.
            assertFalse(hit(mate, ally, 1f));
            assertFalse(hit(ally, ally, 1f));
            assertFalse(hit(enemy, ally, 1f));
            assertEquals(0, PlayerHelper.getStat(match, ally, "spawnPro"));
            PlayerHelper.setStat(match, enemy, "spawnPro", 0);
            assertTrue(hit(enemy, ally, 1f));
        });
    }

    @Test
    void teamChatIsShownToTheSameTeamOnly() {
        Launcher.onServer(() -> {
            TeamMatch match = new TeamMatch();
            TestMatches.join(match, "Allies", Launcher.serverPlayer());
            TestMatches.join(match, "Allies", TestMatches.login("TmChatMate"));
            TestMatches.join(match, "Axis", TestMatches.login("TmChatFoe"));
        });
        // On the client, a team line from a teammate gets the TEAM prefix and one from the other
        // team is dropped as null. A line to all passes unchanged.
        Launcher.onClient(() -> {
            GameMode mode = match().getPlayerManager();
            assertEquals("TEAM hi", mode.filterChatMessage(true, new StringTextComponent("hi"), "TmChatMate", "team").getString().replaceAll("\u00a7.", ""));
            assertNull(mode.filterChatMessage(true, new StringTextComponent("hi"), "TmChatFoe", "team"));
            assertEquals("hi", mode.filterChatMessage(false, new StringTextComponent("hi"), "TmChatFoe", "all").getString());
        });
    }

    private static TeamMatch match() {
        return (TeamMatch) app.game.util.GameRegistry.getInstance().getMatch(Launcher.serverPlayer());
    }

    @Test
    void classesHaveLimitsAndUnitsComeFromTheRegiments() {
        Launcher.onServer(() -> {
            ServerPlayerEntity gunner = TestMatches.login("TmGunner"), second = TestMatches.login("TmSecond");
            TeamMatch match = new TeamMatch();
            TestMatches.join(match, "Allies", gunner);
            TestMatches.join(match, "Allies", second);
            GameMode mode = match.getPlayerManager();
            mode.requestClassChange(gunner, PlayerClass.CLASS_MACHINE_GUNNER);
            assertEquals(PlayerClass.CLASS_MACHINE_GUNNER, match.getPlayerData(gunner).getString("class"));
            // With one machine gunner already taken, the second request is refused, and the
            // message gives the limit of 1.
            mode.requestClassChange(second, PlayerClass.CLASS_MACHINE_GUNNER);
            assertTrue(chat(second).endsWith("Cannot change to this class! Too many players as class (1)"));
            mode.requestClassChange(gunner, PlayerClass.CLASS_RIFLEMAN);
            assertTrue(chat(gunner).endsWith("You will re-spawn with the Rifleman class!"));

            // Unit 99 is out of range; unit 0 is the 11th Airborne.
            mode.selectUnit(gunner, 99);
            assertTrue(chat(gunner).endsWith("Invalid Unit selected! Try again!"));
            mode.selectUnit(gunner, 0);
            assertTrue(chat(gunner).endsWith("You've joined the '11th Airborne' unit!"));
        });
    }

    @Test
    void typedCommandsReachThePlayersMatch() {
        // Runs on the test thread; each typed command is answered in the server player's chat or
        // shows in its match data.
        ServerPlayerEntity player = Launcher.serverPlayer();
        TeamMatch match = new TeamMatch();
        Launcher.onServer(() -> TestMatches.join(match, "Allies", player));
        // An unknown class and a non-numeric unit both answer with the usage line.
        Launcher.chat("/class Wizard");
        assertTrue(chat(player).endsWith("/class <name>"));
        Launcher.chat("/class " + PlayerClass.CLASS_RIFLEMAN);
        assertEquals(PlayerClass.CLASS_RIFLEMAN, match.getPlayerData(player).getString("class"));
        Launcher.chat("/unit 0");
        assertTrue(chat(player).endsWith("You've joined the '11th Airborne' unit!"));
        Launcher.chat("/unit one");
        assertTrue(chat(player).endsWith("/unit <number>"));
        // /team with no argument moves the player from Allies to Axis.
        Launcher.chat("/team");
        assertEquals("Axis", match.getPlayerManager().getTeam(player).name);

        match.mapVotes.add(new MapVote("farmland", 0, new ArrayList<>()));
        Launcher.chat("/vote farmland");
        // The second vote for the same map is refused, and the count stays at 1.
        Launcher.chat("/vote farmland");
        assertTrue(chat(player).endsWith("You've already voted for a map!"));
        assertEquals(1, (int) match.mapVotes.get(0).getVoteCount());
    }

    @Test
    void theClassKeyOffersTheTeamsClassesAndAppliesTheChosenOne() {
        ServerPlayerEntity player = Launcher.serverPlayer();
        TeamMatch match = new TeamMatch();
        Launcher.onServer(() -> TestMatches.join(match, "Allies", player));
        // Ticks around the key press let the client see the match and then open ClassScreen.
        Launcher.tick();
        Launcher.pressKey('M');
        Launcher.tick();
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof ClassScreen);
        Launcher.drawFrame();
        // Loadouts are listed from 1, so key 2 picks the Allies loadout at index 1, closes the
        // screen and sets it as the class.
        String second = match.getAlliesTeamType().loadouts.get(1).getName();
        assertTrue(Minecraft.func_71410_x().field_71466_p.drawn.stream().anyMatch(d -> d.text.equals("2. " + second)));
        Launcher.pressKey('2');
        assertNull(Minecraft.func_71410_x().field_71462_r);
        assertEquals(second, match.getPlayerData(player).getString("class"));
    }

    @Test
    void aTeamReaching43EndsTheGame() {
        Launcher.onServer(() -> {
            TeamMatch match = new TeamMatch();
            ServerPlayerEntity player = TestMatches.login("TmWinner");
            TestMatches.join(match, "Allies", player);
            TestMatches.join(match, "Axis", TestMatches.login("TmLoser"));
            // 31 seconds of ticks take the match past pregame into the game.
            tick(match, 31 * 20);
            assertEquals(GameState.GAME, match.getState());
            // A score of 42 keeps the game going; at 43 the next tick ends it and announces that
            // Allies won.
            match.getPlayerManager().getTeam("Allies").setStat("score", 42);
            tick(match, 1);
            assertEquals(GameState.GAME, match.getState());
            match.getPlayerManager().getTeam("Allies").setStat("score", 43);
            tick(match, 1);
            assertEquals(GameState.POSTGAME, match.getState());
            assertTrue(chat(player).contains("Allies Won!"));
        });
    }
}
