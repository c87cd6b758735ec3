/*
 * Exercises GameMatch behaviour on a booted test server, mostly through RumbleGame and once
 * through TeamMatch. The tests cover per-player data, map voting, registry entries, hosting the
 * team deathmatch, per-tick sync, round-timer packets, cloud rewards and drops, chat framing and
 * settings that are saved and loaded back. Server steps run inside Launcher.onServer. TestCloud
 * captures what is sent to the cloud, and the frames are read after the server block returns. All
 * tests share one server and registry, so each test uses its own player names and restores any
 * global setting it changes.
 */
package app.game.util;

import bf.network.packets.RoundEndPacket;
import bf.network.packets.RoundTimerPacket;
import bf.settings.ClientSettings;
import bf.teams.Division;
import cloud.torvatec.TestCloud;
import cloud.torvatec.UuidPacket;
import com.cyvovia.bflib.cloud.G_TcpPacket;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import game.mode.RumbleGame;
import game.teams.TeamMatch;
import bf.network.AchievementSender;
import bf.network.packets.MatchSyncPacket;
import packets.state.MatchInfoPacket;
import packets.state.MatchStatePacket;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static game.mode.RumbleGameTest.chat;
import static game.mode.RumbleGameTest.rumble;
import static game.mode.RumbleGameTest.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GameMatchTest {
    @BeforeAll
    static void boot() {
        // The server is booted once and shared by all the tests in this class.
        Launcher.boot();
    }

    private static List<String> votes(GameMatch match) {
        // Each vote is rendered as "map=count", so the lists can be compared directly and checked
        // with contains.
        return match.mapVotes.stream().map(vote -> vote.getMapName() + "=" + vote.getVoteCount()).collect(Collectors.toList());
    }

    private static long count(ServerPlayerEntity player, Class<?> packet) {
        // Counts every packet of the given class sent to the player since login. Tests therefore
        // compare differences, not absolute numbers.
        return player.field_71135_a.func_147362_b().sentPackets.stream().filter(packet::isInstance).count();
    }

    /** The next MatchInfoPacket (player, key, value) or UuidPacket (player) that reached the cloud. */
    private static String next(TestCloud cloud) throws IOException {
        // Frames of any other type are skipped. A MatchInfoPacket is read as two strings and an
        // int, which gives "name key value".
        while (true) {
            DataInputStream frame = cloud.next();
            Class<?> type = G_TcpPacket.getPacketClass(cloud.lastId);
            if (type == MatchInfoPacket.class) {
                return TestCloud.readString(frame) + " " + TestCloud.readString(frame) + " " + frame.readInt();
            } else if (type == UuidPacket.class) {
                return "drop " + TestCloud.readString(frame);
            }
        }
    }

    @Test
    void playerDataIsKeptByNameAndGoesWhenThePlayerLeaves() {
        Launcher.onServer(() -> {
            ServerPlayerEntity player = TestMatches.login("GmKeep");
            RumbleGame game = rumble(player);
            // Player data is kept by player name. A key that was never set reads as null, not as
            // 0.
            PlayerHelper.addStat(game, player, "kills", 3);
            assertEquals(3, game.getPlayerData("GmKeep", "kills"));
            assertNull(game.getPlayerData("GmKeep", "deaths"));

            // Logging out removes both the player's data and the player's place in the player
            // manager.
            Launcher.server().func_184103_al().func_72367_e(player);
            assertFalse(game.hasPlayerData("GmKeep"));
            assertFalse(game.getPlayerManager().hasPlayer("GmKeep"));
        });
    }

    @Test
    void mapVoteOffersOtherMapsTakesOneVoteEachAndMovesPlayersToTheWinner() {
        Launcher.onServer(() -> {
            ServerPlayerEntity ann = TestMatches.login("GmVoteA"), bob = TestMatches.login("GmVoteB");
            RumbleGame here = rumble(ann, bob);
            // the start made a match for each map the vote can offer
            GameMatch there = GameRegistry.getInstance().matches.values().stream().filter(m -> m.getMapName().equals("chancellery")).findFirst().get();
            there.readLobbyData(game.mode.RumbleGameTest.layout("chancellery"));

            here.startMapVote();
            // Two maps are offered, and the current map is not among them.
            assertEquals(2, here.mapVotes.size());
            assertTrue(chat(ann).endsWith("Vote for the next map with /vote <map>: chancellery, headquarters"));
            here.castVote(ann, "chancellery");
            // A second vote from the same player is refused, and only the first one is counted.
            here.castVote(ann, "headquarters");
            assertTrue(chat(ann).endsWith("You've already voted for a map!"));
            assertTrue(votes(here).contains("chancellery=1") && votes(here).contains("headquarters=0"), votes(here).toString());
            // The winning map takes every player of the match, including the one who did not vote.
            assertTrue(here.finishMapVote());
            assertSame(there, GameRegistry.getInstance().getMatch(ann));
            assertSame(there, GameRegistry.getInstance().getMatch(bob));

            // No votes moves nobody
            there.startMapVote();
            // With no votes, finishMapVote returns false and leaves players where they are.
            assertFalse(there.finishMapVote());
            assertSame(there, GameRegistry.getInstance().getMatch(bob));
        });
    }

    @Test
    void aMatchStaysOneRegistryEntryWhenItsLayoutGivesItAnotherId() {
        Launcher.onServer(() -> {
            RumbleGame match = rumble();
            FDSTagCompound layout = game.mode.RumbleGameTest.layout("reichstag");
            // A random matchId followed by a reset must still leave exactly one registry entry for
            // this match.
            layout.setString("matchId", UUID.randomUUID().toString());
            match.readLobbyData(layout);
            match.reset(null);
            assertEquals(1, GameRegistry.getInstance().matches.values().stream().filter(m -> m == match).count());
        });
    }

    @Test
    void aServerHostingTheTeamDeathmatchPutsLoginsOnItsTeams() {
        Launcher.onServer(() -> {
            GameRegistry registry = GameRegistry.getInstance();
            GameMatch hosted = registry.currentMatch;
            List<GameMatch> before = new ArrayList<>(registry.matches.values());
            try {
                // Posting the server-start event with game "tdm" creates the hosted matches. The
                // finally block restores the game setting, the current match and the registry
                // contents for the tests that follow.
                ClientSettings.getInstance().game = "tdm";
                registry.currentMatch = null;
                MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
                List<String> maps = registry.matches.values().stream().filter(m -> !before.contains(m)).map(GameMatch::getMapName).collect(Collectors.toList());
                // One new match is created per map, in this order, and the first login lands in
                // the first one.
                assertEquals(Arrays.asList("village", "farmland", "ardennes", "beach"), maps);

                ServerPlayerEntity player = TestMatches.login("GmTdm");
                GameMatch match = registry.getMatch(player);
                assertTrue(match instanceof TeamMatch);
                assertEquals("village", match.getMapName());
                // Joining without a team name picks the smaller team, so with both teams empty the
                // player goes to Allies.
                assertTrue(chat(player).contains("Assigned to team Allies"));
            } finally {
                ClientSettings.getInstance().game = "rr";
                registry.currentMatch = hosted;
                registry.matches.values().retainAll(before);
            }
        });
    }

    @Test
    void gameTicksSyncThePlayersAndOnlyTheResetReportsToTheCloud() throws IOException {
        // The arrays carry values out of the lambdas into the later server block.
        RumbleGame[] game = new RumbleGame[1];
        ServerPlayerEntity[] ann = new ServerPlayerEntity[1];
        Launcher.onServer(() -> {
            ann[0] = TestMatches.login("GmSyncA");
            game[0] = rumble(ann[0], TestMatches.login("GmSyncB"));
            // 61 * 20 ticks is 61 seconds at 20 ticks per second. This runs before any TestCloud
            // is listening.
            tick(game[0], 61 * 20);
        });
        try (TestCloud cloud = new TestCloud()) {
            Launcher.onServer(() -> {
                long synced = count(ann[0], MatchSyncPacket.class);
                tick(game[0], 40);
                // Each tick sends each player exactly one MatchSyncPacket.
                assertEquals(synced + 40, count(ann[0], MatchSyncPacket.class));
                // The UuidPacket marks a point in the cloud stream. No MatchStatePacket may come
                // before it, so the ticks did not report to the cloud, and the frame right after
                // it must be the MatchStatePacket sent by reset.
                AchievementSender.send(new UuidPacket("GmSyncMark"));
                game[0].reset(null);
            });
            while (cloud.next() != null && G_TcpPacket.getPacketClass(cloud.lastId) != UuidPacket.class) {
                assertNotEquals(MatchStatePacket.class, G_TcpPacket.getPacketClass(cloud.lastId));
            }
            cloud.next();
            assertEquals(MatchStatePacket.class, G_TcpPacket.getPacketClass(cloud.lastId));
        }
    }

    @Test
    void roundTimerIsSentWhenSetEveryFiveTicksAndEndsTheRound() {
        Launcher.onServer(() -> {
            ServerPlayerEntity player = TestMatches.login("GmRound");
            RumbleGame game = rumble(player);
            game.setRoundTimer(new GameTimer(1, 2, 3, new GameTimer.Zone(4), 10, 1));
            // Setting the timer sends one packet at once. After that, one is sent every fifth
            // tick: 4 ticks add none and the fifth adds one.
            assertEquals(1, count(player, RoundTimerPacket.class));
            tick(game, 4);
            assertEquals(1, count(player, RoundTimerPacket.class));
            tick(game, 1);
            assertEquals(2, count(player, RoundTimerPacket.class));
            long ends = count(player, RoundEndPacket.class);
            tick(game, 15);
            // After 20 ticks in total, four timer packets have been sent, one RoundEndPacket has
            // followed, and the round timer is cleared.
            assertEquals(4, count(player, RoundTimerPacket.class));
            assertEquals(ends + 1, count(player, RoundEndPacket.class));
            assertNull(game.getRoundTimer());
        });
    }

    @Test
    void rewardsAndDropsReachTheCloudOnlyWithEnoughPlayers() throws IOException {
        // Rewards reach the cloud only on a hosted server. The finally block turns hosting off
        // again.
        ClientSettings.getInstance().hosted = true;
        try (TestCloud cloud = new TestCloud()) {
            ArrayList<String> names = new ArrayList<>();
            RumbleGame[] game = new RumbleGame[2];
            Launcher.onServer(() -> {
                ServerPlayerEntity[] players = new ServerPlayerEntity[6];
                for (int i = 0; i < players.length; i++) {
                    players[i] = TestMatches.login("GmPay" + i);
                    names.add(players[i].func_195047_I_());
                }
                game[0] = rumble(players);
                // These two stats set the top-players order: the player with 9 kills comes before
                // the player with 5.
                PlayerHelper.setStat(game[0], players[4], "kills", 9);
                PlayerHelper.setStat(game[0], players[2], "kills", 5);
                game[0].sendParticipationReward(5, 6);
                game[0].sendTopPlayers(2, "kills", 6, true, game[0].getPlayerManager().getPlayerNames(), 4);
                // requestDrops does not always announce a drop, so it is retried up to 50 times
                // until the chat shows "Requesting Drops".
                for (int i = 0; i < 50 && !chat(players[0]).contains("Requesting Drops"); i++) {
                    game[0].requestDrops(2);
                }

                ServerPlayerEntity alone = TestMatches.login("GmPayAlone");
                game[1] = rumble(alone);
                // A lone player gets the not-enough-players message, and nothing of this game
                // reaches the cloud.
                game[1].sendParticipationReward(5, 6);
                assertTrue(chat(alone).endsWith("(Not enough players to award emeralds)"));
            });
            // Each of the six players gets 5 emeralds first, in login order.
            for (String name : names) {
                assertEquals(name + " emeralds 5", next(cloud));
            }
            assertEquals("GmPay4 emeralds 8", next(cloud));
            assertEquals("GmPay4 trophies 1", next(cloud));
            assertEquals("GmPay2 emeralds 4", next(cloud));
            assertEquals("GmPay2 trophies 1", next(cloud));
            // The drop goes to one of the six players, not to a fixed one.
            assertTrue(next(cloud).matches("drop GmPay[0-5]"));
        } finally {
            ClientSettings.getInstance().hosted = false;
        }
    }

    @Test
    void welcomeAndEndLinesAreFramed() {
        Launcher.onServer(() -> {
            ServerPlayerEntity player = TestMatches.login("GmHello");
            RumbleGame game = rumble(player);
            String[] lines = chat(player).split("\n");
            assertTrue(lines[0].endsWith("------------------------------") && lines[7].endsWith("------------------------------"));
            assertTrue(lines[3].endsWith("Assigned to team Axis"));
            assertTrue(lines[4].endsWith("This Server is hosted in the EU Region"));
            assertTrue(lines[5].endsWith("Map created by BF Team"));
            assertFalse(chat(player).contains("Press M"));

            game.sendEndMessages();
            assertTrue(chat(player).contains("- Thanks for Playing! You may Disconnect."));
            assertTrue(chat(player).contains("- Initiating map vote in 10 seconds..."));

            ServerPlayerEntity soldier = TestMatches.login("GmHelloTdm");
            TestMatches.join(new TeamMatch(), "Allies", soldier);
            // TeamMatch has class selection, so its welcome tells the player how to change class.
            assertTrue(chat(soldier).contains("Press M to change your class"));
        });
    }

    @Test
    void savedMatchReadsBackTheSame() throws IOException {
        // The settings are written on the server, saved to bytes, loaded into a new tag and read
        // by a fresh RumbleGame, which checks the whole binary round trip.
        FDSTagCompound tag = new FDSTagCompound("match");
        RumbleGame[] game = new RumbleGame[1];
        Launcher.onServer(() -> {
            ServerPlayerEntity player = TestMatches.login("GmSave");
            game[0] = rumble(player);
            game[0].setGameName("rumble-1");
            game[0].setAlliesTeamType(Division.UK_INFANTRY);
            game[0].setAxisTeamType(Division.GERMAN_SS);
            game[0].getSpawnPoints().add(new SpawnData("bunker", new BlockPos(1, 2, 3), 40));
            PlayerHelper.addStat(game[0], player, "kills", 2);
            game[0].startMapVote();
            game[0].castVote(player, "headquarters");
            game[0].setState(GameState.GAME);
            game[0].writeSettings(tag);
        });
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        tag.save(new DataOutputStream(bytes));
        FDSTagCompound loaded = new FDSTagCompound();
        loaded.load(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));

        Launcher.onServer(() -> {
            RumbleGame copy = new RumbleGame();
            // The copy must match the original's name, map, match id, divisions, spawn point,
            // votes, state, player stats and Axis membership.
            copy.readSettings(loaded);
            assertEquals("rumble-1", copy.getGameName());
            assertEquals("reichstag", copy.getMapName());
            assertEquals(game[0].getMatchId(), copy.getMatchId());
            assertEquals(Division.UK_INFANTRY, copy.getAlliesTeamType());
            assertEquals(Division.GERMAN_SS, copy.getAxisTeamType());
            SpawnData spawn = copy.getSpawnPoints().get(0);
            assertEquals("bunker " + new BlockPos(1, 2, 3) + " 40", spawn.name + " " + spawn.pos + " " + spawn.timer);
            assertEquals(votes(game[0]), votes(copy));
            assertEquals(GameState.GAME, copy.getState());
            assertEquals(2, copy.getOrCreatePlayerData("GmSave").getInteger("kills"));
            assertEquals(game[0].getPlayerManager().getTeam("Axis").getPlayerNames(), copy.getPlayerManager().getTeam("Axis").getPlayerNames());
        });
    }
}
