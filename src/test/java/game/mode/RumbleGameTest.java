/*
 * Drives RumbleGame matches on the server side by calling the match's tick directly. The tests
 * cover the pregame countdown, the spy and Gestapo roles, both win conditions, the map vote and
 * reset, and the per-role rules for kills, pickups, switching and building. The static helpers
 * build a lobby layout, create matches with joined players and read chat, inventory, dropped items
 * and roles; TeamMatchTest reuses tick and chat. Only the first test uses the registry's current
 * match, and it clears the Axis spawns afterwards so that match again refuses joins.
 */
package game.mode;

import app.game.util.GameMatch;
import app.game.util.GameRegistry;
import app.game.util.GameState;
import app.game.util.PlayerHelper;
import app.game.util.SpawnPoint;
import app.game.util.Team;
import app.game.util.TestMatches;
import bf.network.packets.SoundPacket;
import com.cyvovia.bf.common.registry.ItemsBF;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.world.BlockEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class RumbleGameTest {
    @BeforeAll
    static void boot() {
        Launcher.boot();
    }

    /** A map layout: the map, an Axis spawn at 10 64 10, the lobby at 0 64 0 and a weapon point at 5 64 5. */
    public static FDSTagCompound layout(String map) {
        // Everything goes into one compound named lobby: the map name, the Axis team with its one
        // spawn, and two named points, lobby and wpoint0.
        FDSTagCompound lobby = new FDSTagCompound("lobby");
        lobby.setString("map", map);
        Team axis = new Team("Axis", 15, Style.field_240709_b_);
        axis.spawns.add(new SpawnPoint(10, 64, 10, 0));
        axis.write(lobby);
        new SpawnPoint(0, 64, 0, 0).write("lobby", lobby);
        // weapons() later counts the items lying at x 5, z 5 on this point.
        new SpawnPoint(5, 64, 5, 0).write("wpoint0", lobby);
        return lobby;
    }

    public static void tick(GameMatch match, int ticks) {
        // Each call runs match.tick on the same server world; at 20 ticks a second, tick(game, 60
        // * 20) stands for one minute.
        World world = Launcher.server().func_71218_a(World.field_234918_g_);
        for (int i = 0; i < ticks; i++) {
            match.tick(world);
        }
    }

    /** Players joined to a new Rumble match on the layout. Run on the server side. */
    public static RumbleGame rumble(ServerPlayerEntity... players) {
        RumbleGame game = new RumbleGame();
        game.readLobbyData(layout("reichstag"));
        for (ServerPlayerEntity player : players) {
            TestMatches.join(game, "Axis", player);
        }
        return game;
    }

    public static String chat(ServerPlayerEntity player) {
        // Lines are joined with newlines, and each section sign is removed together with the
        // character after it, so the text can be checked with contains and endsWith.
        return String.join("\n", player.chat).replaceAll("\u00a7.", "");
    }

    static boolean hasItem(ServerPlayerEntity player, Object item) {
        // Empty stacks are skipped and the item is matched by identity.
        return player.field_71071_by.field_70462_a.stream().anyMatch(stack -> !stack.func_190926_b() && stack.func_77973_b() == item);
    }

    /** The items lying on the weapon point. */
    static long weapons() {
        // Only item entities whose x and z are exactly 5 count, which means items placed right on
        // the layout's weapon point.
        return Launcher.server().func_71218_a(World.field_234918_g_).func_217357_a(ItemEntity.class, null).stream()
                .filter(item -> item.func_226277_ct_() == 5 && item.func_226281_cx_() == 5).count();
    }

    static String role(GameMatch game, ServerPlayerEntity player) {
        return game.getPlayerData(player).getString("role");
    }

    @Test
    void rumbleRunsFromJoinThroughRolesAndWinToReset() {
        Launcher.onServer(() -> {
            // The registered current match receives players at login; with no layout yet, the
            // first login is refused.
            RumbleGame game = (RumbleGame) GameRegistry.getInstance().currentMatch;
            ServerPlayerEntity early = TestMatches.login("RgEarly");
            assertNull(GameRegistry.getInstance().getMatch(early), "no spawn yet: refused");
            game.readLobbyData(layout("reichstag"));
            // The finally clears the Axis spawns so the shared match goes back to refusing joins
            // in later tests.
            try {
                ServerPlayerEntity ada = TestMatches.login("RgAda"), ben = TestMatches.login("RgBen");
                assertSame(game, GameRegistry.getInstance().getMatch(ada));
                assertTrue(hasItem(ada, ItemsBF.melee_item_knife_tactical));
                assertTrue(chat(ada).contains("Assigned to team Axis"));

                // One tick puts the match in pregame, where the weapon count is taken as the
                // baseline.
                tick(game, 1);
                assertEquals(GameState.PREGAME, game.getState());
                long weapons = weapons();
                // With two players, 60 * 20 ticks run the pregame out and start the game.
                tick(game, 60 * 20);
                assertEquals(GameState.GAME, game.getState());
                // Roles are drawn at random, so the spy is found by reading roles; with two
                // players, the one who is not the spy must be Gestapo.
                ServerPlayerEntity spy = AxisTeamMode.SPY.equals(role(game, ada)) ? ada : ben;
                ServerPlayerEntity other = spy == ada ? ben : ada;
                assertEquals(AxisTeamMode.GESTAPO, role(game, other));
                assertEquals(weapons + 1, weapons());

                // One hit from the spy kills the other player; on the next tick the match ends
                // with the spy winning and holding one point.
                other.func_70097_a(new EntityDamageSource("player", spy), 1000f);
                tick(game, 1);
                assertEquals(GameState.POSTGAME, game.getState());
                assertTrue(chat(spy).contains("Spy Won!"));
                assertEquals(1, game.getPlayerData(spy).getInteger("score"));

                // 10 * 20 + 1 ticks pass the postgame and open a vote between two maps. The 20
                // seconds after that reset the match to idle and disconnect the players with the
                // restarting message.
                tick(game, 10 * 20 + 1);
                assertTrue(game.mapVoting);
                assertEquals(2, game.mapVotes.size());
                tick(game, 20 * 20);
                assertEquals(GameState.IDLE, game.getState());
                assertEquals(new TranslationTextComponent("bf.message.disconnect.mm.restarting").getString(), ada.field_71135_a.getDisconnectReason().getString());
                assertNull(GameRegistry.getInstance().getMatch(ben));
            } finally {
                game.getPlayerManager().getTeam("Axis").spawns.clear();
            }
        });
    }

    @Test
    void pregameWaitsForTwoIsCutAtSixAndTicksInTheLastSeconds() {
        Launcher.onServer(() -> {
            ServerPlayerEntity first = TestMatches.login("RgSolo");
            RumbleGame game = rumble(first);
            // A lone player keeps the timer at 60 seconds even after 100 ticks.
            tick(game, 100);
            assertEquals(60, game.pregameTimer.getSeconds());

            // Five more joins make six players, which cuts the timer to 15 seconds on the next
            // tick.
            for (int i = 0; i < 5; i++) {
                TestMatches.join(game, "Axis", TestMatches.login("RgSix" + i));
            }
            tick(game, 1);
            assertEquals(15, game.pregameTimer.getSeconds());
            // Sound packets to the first player are counted before and after 40 ticks, two
            // seconds, and exactly two more must go out.
            List<Object> sent = first.field_71135_a.func_147362_b().sentPackets;
            long sounds = sent.stream().filter(p -> p instanceof SoundPacket).count();
            tick(game, 40);
            assertEquals(sounds + 2, sent.stream().filter(p -> p instanceof SoundPacket).count());
        });
    }

    @Test
    void officersWinWhenTheSpiesAreDeadAndAJoinWithoutLayoutIsRefused() {
        Launcher.onServer(() -> {
            assertFalse(new RumbleGame().onPlayerJoin(TestMatches.login("RgNoMap")));
            ServerPlayerEntity a = TestMatches.login("RgOff1"), b = TestMatches.login("RgOff2"), c = TestMatches.login("RgOff3");
            RumbleGame game = rumble(a, b, c);
            tick(game, 61 * 20);
            // The spy is whichever of the three holds SPY; the killer is a, or b when a is the
            // spy.
            ServerPlayerEntity spy = AxisTeamMode.SPY.equals(role(game, a)) ? a : AxisTeamMode.SPY.equals(role(game, b)) ? b : c;
            ServerPlayerEntity killer = spy == a ? b : a;
            spy.func_70097_a(new EntityDamageSource("player", killer), 1000f);
            tick(game, 1);
            assertEquals(GameState.POSTGAME, game.getState());
            assertTrue(chat(a).contains("Officer Won!"));
            assertEquals(1, game.getPlayerData(killer).getInteger("score"));
        });
    }

    @Test
    void allDyingInOneTickGivesTheRoundOneWinner() {
        Launcher.onServer(() -> {
            ServerPlayerEntity a = TestMatches.login("RgBoth1"), b = TestMatches.login("RgBoth2");
            RumbleGame game = rumble(a, b);
            tick(game, 61 * 20);
            // Both players die from damage with no attacker before the same tick, yet only the
            // spy's win is announced.
            a.func_70097_a(DamageSource.field_76367_g, 1000f);
            b.func_70097_a(DamageSource.field_76367_g, 1000f);
            tick(game, 1);
            assertTrue(chat(a).contains("Spy Won!"));
            assertFalse(chat(a).contains("Officer Won!"));
        });
    }

    @Test
    void axisRulesForKillsProtectionPickupsSwitchingAndBuilding() {
        Launcher.onServer(() -> {
            ServerPlayerEntity spy = TestMatches.login("RgSpy"), officer = TestMatches.login("RgOfficer"), gestapo = TestMatches.login("RgGestapo");
            RumbleGame game = rumble(spy, officer, gestapo);
            AxisTeamMode mode = (AxisTeamMode) game.getPlayerManager();
            // The state and roles are set by hand, so no timer or random draw takes part; the
            // officer is left without a role.
            game.setState(GameState.GAME);
            game.getPlayerData(spy).setString("role", AxisTeamMode.SPY);
            game.getPlayerData(gestapo).setString("role", AxisTeamMode.GESTAPO);

            // Spawn protection lasts while standing still and ends on moving
            for (int i = 0; i < 40; i++) {
                spy.func_70071_h_();
            }
            assertEquals(110, PlayerHelper.getStat(game, spy, "spawnPro"));
            spy.func_70107_b(12.5, 64, 10);
            spy.func_70071_h_();
            assertEquals(0, PlayerHelper.getStat(game, spy, "spawnPro"));

            // Only a kill across sides scores
            officer.func_70097_a(new EntityDamageSource("player", gestapo), 1000f);
            assertEquals(1, PlayerHelper.getStat(game, gestapo, "kills"));
            assertEquals(0, PlayerHelper.getStat(game, gestapo, "score"));
            gestapo.func_70097_a(new EntityDamageSource("player", spy), 1000f);
            assertEquals(1, PlayerHelper.getStat(game, spy, "score"));
            assertEquals("Missing", game.getPlayerData(gestapo).getString("status"));

            // Secret documents go to spies only, and are never picked up
            World world = Launcher.server().func_71218_a(World.field_234918_g_);
            ItemEntity paper = new ItemEntity(world, 1, 64, 1, new ItemStack(Items.field_151121_aF));
            // A post that returns true means the pickup was cancelled: the spy gets a docs point
            // instead, and the paper entity is flagged.
            assertTrue(MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(spy, paper)));
            assertEquals(1, PlayerHelper.getStat(game, spy, "docs"));
            assertTrue(paper.field_70128_L);

            // A gun goes only into its free slot; a dead player picks up nothing
            ItemEntity gun = new ItemEntity(world, 1, 64, 1, new ItemStack(ItemsBF.gun_mp40));
            // With slots 0 and 1 empty the gun is picked up. Once they hold a kar98k and a luger
            // the pickup is cancelled, and it is cancelled for the officer as well.
            spy.field_71071_by.field_70462_a.set(0, ItemStack.field_190927_a);
            spy.field_71071_by.field_70462_a.set(1, ItemStack.field_190927_a);
            assertFalse(MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(spy, gun)));
            spy.field_71071_by.field_70462_a.set(0, new ItemStack(ItemsBF.gun_kar98k));
            spy.field_71071_by.field_70462_a.set(1, new ItemStack(ItemsBF.gun_luger));
            assertTrue(MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(spy, gun)));
            assertTrue(MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(officer, gun)));

            mode.switchTeam(spy);
            assertTrue(chat(spy).endsWith("You can't switch teams in this game-mode!"));
            assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, new BlockPos(1, 64, 1), Blocks.field_150350_a.func_176223_P(), spy)));

            // A player out of the team respawns where they are, with spawn protection
            mode.getTeam("Axis").removeMember(officer);
            officer.func_70107_b(3.5, 64, 3.5);
            Launcher.server().func_184103_al().func_232644_a_(officer, false);
            assertEquals(3.5, officer.func_226277_ct_());
            assertEquals(AxisTeamMode.SPAWN_PROTECTION_TICKS, PlayerHelper.getStat(game, officer, "spawnPro"));
        });
    }

    @Test
    void teamChatIsMarkedForTheTeam() {
        // The real server player joins, so its typed lines go through the match. A leading # makes
        // a team line, shown with TEAM and without the #.
        Launcher.onServer(() -> rumble(Launcher.serverPlayer()));
        List<String> chat = Launcher.clientPlayer().chat;
        Launcher.chat("#hold the stairs");
        Launcher.chat("hello all");
        String lines = String.join("\n", chat).replaceAll("\u00a7.", "");
        assertTrue(lines.contains("TEAM <" + Launcher.serverPlayer().func_195047_I_() + "> hold the stairs"), lines);
        assertTrue(lines.contains("<" + Launcher.serverPlayer().func_195047_I_() + "> hello all"), lines);
        assertNotNull(GameRegistry.getInstance().getMatch(Launcher.serverPlayer()));
    }
}
