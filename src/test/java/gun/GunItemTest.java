/*
 * Exercises GunItem through a booted game in which Launcher runs server and client work in one
 * process and advances both with tick. Most tests put a fresh gun in the player's hand on both
 * sides with hold, then drive it as a player would by setting the mouse-button flags or pressing
 * keys and ticking, and afterwards check ammo, heat, pitch, sounds, packets, health or entities.
 * All tests share the second player other and the client handle, and release resets several
 * statics before each test. Tests that change a gun item's fire mode or mode list restore it in
 * finally, and the fight tests end with revive so the target is out of later tests' way.
 */
package gun;

import app.game.util.GameState;
import app.game.util.PlayerHelper;
import app.game.util.TestMatches;
import bf.damage.HeadshotDamageSource;
import bf.damage.SelfDamageSource;
import bf.firing.FireMode;
import bf.network.packets.RemoteShotPacket;
import bf.network.packets.ShootPacket;
import bf.player.PlayerData;
import bf.rocket.RocketEntity;
import bf.sound.Sounds;
import bf.task.ReloadTask;
import bf.task.TaskManager;
import bf.view.ZoomHandler;
import com.cyvovia.bf.common.registry.BlocksBF;
import com.cyvovia.bf.common.registry.ItemsBF;
import game.teams.TeamMatch;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GunItemTest {
    /**
     * Logged in once for the whole class as "Gunner"; it fires the remote shot in one test and is
     * the enemy target in the fight tests.
     */
    private static ServerPlayerEntity other;
    private static Minecraft minecraft;

    @BeforeAll
    static void boot() {
        // Boot comes first, because the lines below reach into the client and server it starts.
        Launcher.boot();
        minecraft = Minecraft.func_71410_x();
        // The login runs on the server through onServer, and the lambda stores the player in the
        // static field because a lambda can't assign a local.
        Launcher.onServer(() -> other = TestMatches.login("Gunner"));
    }

    @BeforeEach
    void release() {
        // The button flags, aiming, zoom and GunItem.firing are static or live on shared objects,
        // so a test that ends with a button held (the rocket test does) would otherwise fire in
        // the next one.
        minecraft.field_71417_B.leftDown = false;
        minecraft.field_71417_B.rightDown = false;
        PlayerData.getLocal().setAiming(false);
        ZoomHandler.zoomProgress = 0.0F;
        GunItem.firing = false;
        // Clearing the played list makes sounds() report only what the current test caused.
        minecraft.func_147118_V().played.clear();
    }

    /** A new stack of the ready gun in the selected slot of the player on both sides, given its tag by one tick; the server's. */
    private static ItemStack hold(GunItem gun) {
        // The cooldown is a field of the item itself, shared by all its stacks, so it is zeroed
        // here to keep a shot from an earlier test from delaying the first shot.
        gun.cooldownRemaining = 0.0D;
        // Each side gets its own stack object; the server's is returned, and server-side calls
        // change it in place, so tests can read it directly after a tick.
        ItemStack server = new ItemStack(gun);
        ItemStack client = new ItemStack(gun);
        Launcher.onServer(() -> put(Launcher.serverPlayer(), server));
        Launcher.onClient(() -> put(Launcher.clientPlayer(), client));
        Launcher.tick();
        return server;
    }

    /** The stack in the client player's hand (the server's changes to it arrive as new copies). */
    private static ItemStack client() {
        return Launcher.clientPlayer().func_184614_ca();
    }

    private static void put(PlayerEntity player, ItemStack stack) {
        // Slot 0 is selected before it is filled, so the stack becomes the one in hand.
        player.field_71071_by.field_70461_c = 0;
        player.field_71071_by.func_70299_a(0, stack);
    }

    private static List<ResourceLocation> sounds() {
        // Maps each recorded sound to its location name, in play order, so tests can compare
        // against name(...) of Sounds entries.
        return minecraft.func_147118_V().played.stream().map(ISound::func_147650_b).collect(Collectors.toList());
    }

    private static ResourceLocation name(SoundEvent sound) {
        return sound.func_187503_a();
    }

    /**
     * One tick with the button down fires once on both sides, and the next shot comes exactly
     * fireDelay ticks later; with a delay of 3, ticks 1 and 2 after the first shot leave 29 rounds
     * and tick 3 brings 28.
     */
    @Test
    void aHeldTriggerFiresAnAutomaticGunEveryReadyTickAndTheServerSpendsTheRound() {
        GunItem gun = ItemsBF.gun_thompson;
        ItemStack server = hold(gun);
        float pitch = Launcher.clientPlayer().field_70125_A;
        // Clears what the other player's connection has recorded, so the check below finds a
        // RemoteShotPacket sent for this shot.
        other.field_71135_a.func_147362_b().sentPackets.clear();

        minecraft.field_71417_B.leftDown = true;
        Launcher.tick();

        // 29 after one shot from the full 30-round magazine.
        assertEquals(29, GunItem.getAmmoLoaded(client()));
        // The shot lowers the client's pitch by exactly gun.recoil, within 1e-4.
        assertEquals(pitch - gun.recoil, Launcher.clientPlayer().field_70125_A, 1.0E-4);
        assertEquals(29, GunItem.getAmmoLoaded(server));
        assertEquals(1, GunItem.getHeat(server));
        assertTrue(other.field_71135_a.func_147362_b().sentPackets.stream().anyMatch(p -> p instanceof RemoteShotPacket));

        // The next shot waits for the fire delay
        for (int i = 1; i < gun.fireDelay; i++) {
            Launcher.tick();
        }
        assertEquals(29, GunItem.getAmmoLoaded(client()));
        Launcher.tick();
        assertEquals(28, GunItem.getAmmoLoaded(client()));
        assertEquals(28, GunItem.getAmmoLoaded(server));
    }

    /**
     * The magazine is emptied only on the client stack; the server still holds 30 and the pitch is
     * unchanged, so an empty client magazine stops the shot before it reaches the server and
     * before recoil.
     */
    @Test
    void anEmptyGunDoesNotFire() {
        ItemStack server = hold(ItemsBF.gun_thompson);
        Launcher.onClient(() -> GunItem.setAmmoLoaded(client(), 0));
        float pitch = Launcher.clientPlayer().field_70125_A;

        minecraft.field_71417_B.leftDown = true;
        Launcher.tick();

        assertEquals(0, GunItem.getAmmoLoaded(client()));
        assertEquals(30, GunItem.getAmmoLoaded(server));
        assertEquals(pitch, Launcher.clientPlayer().field_70125_A, 1.0E-4);
    }

    /**
     * The other player, holding a gun_thompson two blocks along x from the local player, fires
     * through the server's ShootPacket handler as if its client had sent the packet; the local
     * client must hear the remote-shot layer, the outdoor tail and echo and the gun's own fire
     * sound, but not the shooter's own layer.
     */
    @Test
    void anotherPlayersShotIsHeardHereInLayers() {
        GunItem gun = ItemsBF.gun_thompson;
        ItemStack stack = new ItemStack(gun);
        Launcher.onServer(() -> {
            put(other, stack);
            other.func_70107_b(Launcher.serverPlayer().func_226277_ct_() + 2.0D, Launcher.serverPlayer().func_226278_cu_(),
                    Launcher.serverPlayer().func_226281_cx_());
        });
        // This tick lets the placement reach the client; the played list is then cleared so only
        // the shot's sounds remain.
        Launcher.tick();
        minecraft.func_147118_V().played.clear();

        // The context names other as the sender, so the handler fires other's held stack, which
        // drops to 29.
        Launcher.onServer(() -> ShootPacket.handle(new ShootPacket(),
                () -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, other)));

        assertEquals(29, GunItem.getAmmoLoaded(stack));
        List<ResourceLocation> heard = sounds();
        assertTrue(heard.contains(name(Sounds.SHOT_OTHER)), heard.toString());
        assertTrue(heard.contains(name(Sounds.OUTDOOR_TAIL)), heard.toString());
        assertTrue(heard.contains(name(Sounds.OUTDOOR_ECHO)), heard.toString());
        assertTrue(heard.contains(name(Sounds.THOMPSON_FIRE)), heard.toString());
        assertFalse(heard.contains(name(Sounds.SHOT_SELF)), heard.toString());
    }

    /**
     * The fire mode is read from the item, not the stack, so switching it changes every
     * gun_thompson; the finally block cycles it back, which with this gun's two modes returns it
     * to AUTO.
     */
    @Test
    void theFireModeKeySwitchesTheHeldGunAutoAndSemiAndASemiGunFiresOncePerPress() {
        GunItem gun = ItemsBF.gun_thompson;
        assertEquals(FireMode.AUTO, gun.getFireMode());
        hold(gun);
        // B cycles the held gun's mode, here from AUTO to SEMI.
        Launcher.pressKey('B');
        Launcher.tick();
        assertEquals(FireMode.SEMI, gun.getFireMode());
        try {
            minecraft.field_71417_B.leftDown = true;
            // Holding the button for three fire delays still fires only once in SEMI; a one-tick
            // release followed by a new press fires again.
            for (int i = 0; i < 3 * gun.fireDelay; i++) {
                Launcher.tick();
            }
            assertEquals(29, GunItem.getAmmoLoaded(client()));
            minecraft.field_71417_B.leftDown = false;
            Launcher.tick();
            minecraft.field_71417_B.leftDown = true;
            Launcher.tick();
            assertEquals(28, GunItem.getAmmoLoaded(client()));
        } finally {
            gun.cycleFireMode();
        }
        assertEquals(FireMode.AUTO, gun.getFireMode());

        // A gun with one mode keeps it
        ItemsBF.gun_colt.cycleFireMode();
        assertEquals(FireMode.SEMI, ItemsBF.gun_colt.getFireMode());

        // A gun listing SEMI first goes round its modes in that order
        FireMode[] modes = ItemsBF.gun_colt.fireModes;
        // withFireModes replaces the list on the item, so the original array is kept in modes and
        // put back in finally; starting at SEMI, each B press moves to the next entry and wraps:
        // SEMI, AUTO, SEMI.
        ItemsBF.gun_colt.withFireModes(new FireMode[]{FireMode.SEMI, FireMode.AUTO});
        try {
            hold(ItemsBF.gun_colt);
            Launcher.pressKey('B');
            Launcher.tick();
            assertEquals(FireMode.AUTO, ItemsBF.gun_colt.getFireMode());
            Launcher.pressKey('B');
            Launcher.tick();
            assertEquals(FireMode.SEMI, ItemsBF.gun_colt.getFireMode());
        } finally {
            ItemsBF.gun_colt.withFireModes(modes);
        }
    }

    /**
     * handleShot is called directly on the server, bypassing the trigger and the fire delay; five
     * calls add 5 × heatGain heat and take 5 rounds, and 200 ticks with the stack held bring the
     * heat back to 0.
     */
    @Test
    void heatRisesWithEachServerShotAndCools() {
        GunItem gun = ItemsBF.gun_mg42;
        ItemStack stack = hold(gun);
        Launcher.onServer(() -> {
            for (int i = 0; i < 5; i++) {
                gun.handleShot(stack, Launcher.serverPlayer().field_70170_p, Launcher.serverPlayer());
            }
        });
        assertEquals(5 * gun.heatGain, GunItem.getHeat(stack));
        assertEquals(gun.magazineSize - 5, GunItem.getAmmoLoaded(stack));

        for (int i = 0; i < 200; i++) {
            Launcher.tick();
        }
        assertEquals(0, GunItem.getHeat(stack));
    }

    /**
     * With 10 of 30 loaded, the R key starts a reload on the client (action sound, current
     * ReloadTask, name suffix). After reloadTime ticks, counting the key's tick, both sides hold
     * 30 and the reserve has dropped by the 20 rounds moved, from 120 to 100. The reloading flag
     * clears one tick after the magazine fills.
     */
    @Test
    void theReloadKeyStartsAReloadOnTheClientAndFillsTheMagazineOnBothSidesFromTheReserveWhenItEnds() {
        GunItem gun = ItemsBF.gun_thompson;
        ItemStack stack = hold(gun);
        Launcher.onServer(() -> GunItem.setAmmoLoaded(stack, 10));
        Launcher.pressKey('R');
        Launcher.tick();

        assertTrue(sounds().contains(name(Sounds.THOMPSON_ACTION)), sounds().toString());
        assertTrue(TaskManager.getInstance().getCurrent() instanceof ReloadTask);
        // The one-element array lets the client lambda hand the string out.
        String[] shown = new String[1];
        Launcher.onClient(() -> shown[0] = gun.func_200295_i(stack).getString());
        assertTrue(shown[0].endsWith(" (Reloading)"), shown[0]);

        for (int i = 1; i < gun.reloadTime; i++) {
            Launcher.tick();
        }
        assertEquals(30, GunItem.getAmmoLoaded(stack));
        assertEquals(120 - 20, GunItem.getAmmo(stack));
        assertEquals(30, GunItem.getAmmoLoaded(client()));
        Launcher.tick();
        assertFalse(GunItem.isReloading(stack));
    }

    /**
     * reload is called straight on the server; a new stack is already full, and 3 loaded with 0 in
     * reserve leaves nothing to load, so neither case starts a reload or plays the action sound.
     */
    @Test
    void aFullMagazineOrAnEmptyReserveStartsNoReload() {
        GunItem gun = ItemsBF.gun_thompson;
        ItemStack stack = hold(gun);
        Launcher.onServer(() -> gun.reload(Launcher.serverPlayer(), Launcher.serverPlayer().field_70170_p, stack));
        assertFalse(GunItem.isReloading(stack));

        Launcher.onServer(() -> {
            GunItem.setAmmoLoaded(stack, 3);
            GunItem.setAmmo(stack, 0);
            gun.reload(Launcher.serverPlayer(), Launcher.serverPlayer().field_70170_p, stack);
        });
        assertFalse(GunItem.isReloading(stack));
        assertFalse(sounds().contains(name(Sounds.THOMPSON_ACTION)));
    }

    /**
     * fight(9.0D) puts the target 9 blocks ahead, and the rocket leaves at 3 times the look
     * vector, so three ticks at 3 blocks each span that distance.
     */
    @Test
    void aLauncherFiredWhileAimingSendsARocketAlongTheLookThatExplodesAtThePlayerItMeets() {
        GunItem gun = ItemsBF.gun_bazooka;
        fight(9.0D);
        hold(gun);

        // Unaimed, the trigger does nothing
        minecraft.field_71417_B.leftDown = true;
        Launcher.tick();
        minecraft.field_71417_B.leftDown = false;
        assertTrue(rockets().isEmpty());

        minecraft.field_71417_B.rightDown = true;
        Launcher.tick();
        minecraft.field_71417_B.rightDown = false;
        assertTrue(PlayerData.getLocal().isAiming());
        for (int i = 0; i < 3; i++) {
            Launcher.tick();
        }
        minecraft.field_71417_B.leftDown = true;
        Launcher.tick();

        List<RocketEntity> rockets = rockets();
        assertEquals(1, rockets.size());
        Vector3d motion = rockets.get(0).func_213322_ci();
        Vector3d look = Launcher.serverPlayer().func_70040_Z();
        assertEquals(3.0D * look.field_72450_a, motion.field_72450_a, 1.0E-6);
        assertEquals(3.0D * look.field_72448_b, motion.field_72448_b, 1.0E-6);
        assertEquals(3.0D * look.field_72449_c, motion.field_72449_c, 1.0E-6);

        // It explodes at the first player on its way, in its shooter's name, and is gone
        for (int i = 0; i < 3; i++) {
            Launcher.tick();
        }
        assertTrue(rockets().isEmpty());
        assertTrue(other.func_110143_aJ() < 20.0F);
        // The rocket's damage reaches the target as a SelfDamageSource whose attacker is the
        // shooter.
        assertTrue(other.func_189748_bU() instanceof SelfDamageSource);
        assertEquals(Launcher.serverPlayer(), other.func_189748_bU().func_76346_g());
        revive();
    }

    /**
     * Against 20 health at 1.5 blocks, a level shot hits the head for 10 and a shot pitched 25
     * hits the body for 5, so a headshot does twice the damage; the last level shot, 10 against 5
     * health, kills, and the match counts one kill.
     */
    @Test
    void aShotHitsThePlayerOnTheServerTwiceAsHardInTheHeadAndAKillCountsInTheMatch() {
        TeamMatch match = fight(1.5D);
        hold(ItemsBF.gun_colt);

        shoot(0.0F);
        assertEquals(10.0F, other.func_110143_aJ(), 1.0E-4);
        assertTrue(((HeadshotDamageSource) other.func_189748_bU()).isHeadshot());
        assertEquals(Launcher.serverPlayer(), other.func_189748_bU().func_76346_g());
        // Aimed low, at the body
        shoot(25.0F);
        assertEquals(5.0F, other.func_110143_aJ(), 1.0E-4);
        assertFalse(((HeadshotDamageSource) other.func_189748_bU()).isHeadshot());
        // A block on the line stops the bullet
        BlockPos wall = new BlockPos(0, 1, 1);
        // The block is set only in the client's world, yet it stops the hit, so the line that
        // decides what the bullet meets is traced on the client.
        Launcher.onClient(() -> minecraft.field_71441_e.func_175656_a(wall, BlocksBF.SANDBAG.func_176223_P()));
        shoot(0.0F);
        Launcher.onClient(() -> minecraft.field_71441_e.func_175656_a(wall, Blocks.field_150350_a.func_176223_P()));
        assertEquals(5.0F, other.func_110143_aJ(), 1.0E-4);
        shoot(0.0F);
        assertEquals(1, PlayerHelper.getStat(match, Launcher.serverPlayer(), "kills"));
        revive();
    }

    /** A new running team match with the local player, facing south, and the other player, in front at the distance, as enemies. */
    private static TeamMatch fight(double distance) {
        // The one-element array carries the match out of the server lambda.
        TeamMatch[] match = new TeamMatch[1];
        Launcher.onServer(() -> {
            match[0] = TestMatches.teamMatch("Axis", Launcher.serverPlayer());
            TestMatches.join(match[0], "Allies", other);
            match[0].setState(GameState.GAME);
            PlayerHelper.setStat(match[0], other, "spawnPro", 0);
            // With yaw 0 the target, placed at the shooter's z plus the distance on the same x,
            // stands straight ahead.
            Launcher.serverPlayer().func_70080_a(0.5D, 0.0D, 0.5D, 0.0F, 0.0F);
            other.func_70107_b(0.5D, 0.0D, 0.5D + distance);
            // Full health of 20 is the baseline the damage assertions count down from.
            other.func_70606_j(20.0F);
        });
        return match[0];
    }

    /** The other player back to life, out of the way. */
    private static void revive() {
        Launcher.onServer(() -> {
            Launcher.server().func_184103_al().func_232644_a_(other, false);
            other.func_70107_b(50.0D, 0.0D, 50.0D);
        });
    }

    /** The client's player, at the middle of the block at the origin, looks south at the pitch and pulls the trigger once. */
    private static void shoot(float pitch) {
        // Position and look are set on the client player, which takes the shot.
        Launcher.onClient(() -> Launcher.clientPlayer().func_70080_a(0.5D, 0.0D, 0.5D, 0.0F, pitch));
        // One tick down and one tick up make each call a fresh press, which a SEMI gun such as
        // gun_colt needs in order to fire again.
        minecraft.field_71417_B.leftDown = true;
        Launcher.tick();
        minecraft.field_71417_B.leftDown = false;
        Launcher.tick();
    }

    @Test
    void theFirstOutdoorShotAfterALongQuietSpellPlaysTheCombatStinger() {
        hold(ItemsBF.gun_thompson);
        // idleTicks is static, so 1200 sets a long quiet spell directly instead of waiting that
        // many ticks.
        GunItem.idleTicks = 1200;
        minecraft.field_71417_B.leftDown = true;
        Launcher.tick();
        assertTrue(sounds().contains(name(Sounds.COMBAT_STINGER)), sounds().toString());
    }

    /**
     * Every RocketEntity in the server world; the tests expect none before firing and none once
     * the rocket has exploded.
     */
    private static List<RocketEntity> rockets() {
        return Launcher.serverPlayer().field_70170_p.func_217357_a(RocketEntity.class, null);
    }
}
