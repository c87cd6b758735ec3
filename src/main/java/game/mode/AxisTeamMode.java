/*
 * Runs single-team hidden-role rules for a match. Each player joins the one team added in the
 * constructor and gets a role (Officer, Gestapo or Spy) and a status, stored in the match's
 * per-player data under "role" and "status". joinTeam and onPlayerRespawn set these values and a
 * "spawnPro" countdown, which onPlayerTick runs down. onPlayerKilled and canPickUpItem turn
 * actions into stats by comparing roles. assignRoles replaces the Officer default when a round
 * starts, and RumbleGame polls areAllAlliesDead and areAllSpiesDead on each GAME tick to pick the
 * winner.
 */
package game.mode;

import app.game.util.GameMatch;
import app.game.util.GameMode;
import app.game.util.GameState;
import app.game.util.PlayerHelper;
import app.game.util.SpawnPoint;
import app.game.util.Team;
import bf.player.PlayerData;
import bf.debug.DebugFlags;
import bf.network.AchievementSender;
import bf.settings.ClientSettings;
import bf.item.EquipmentItem;
import bf.core.FeatureFlags;
import bf.sound.Sounds;
import gun.GunItem;
import packets.state.MatchInfoPacket;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.GameType;

public class AxisTeamMode extends GameMode {

    /**
     * Role names serve both as stored values and as chat text. assignRoles, getRoleColor and the
     * win checks compare them with equals, so the exact spelling matters.
     */
    public static final String OFFICER = "Officer";
    public static final String GESTAPO = "Gestapo";
    public static final String SPY = "Spy";
    /**
     * Status values for the "status" key: joinTeam writes ALIVE and onPlayerKilled writes MISSING.
     * The dead checks below read PlayerData.isDead instead of this key.
     */
    public static final String ALIVE = "Alive";
    public static final String MISSING = "Missing";
    public static final String DEAD = "Dead";

    public static final int MAX_PLAY_TIME = 400;

    /**
     * Ticks of protection set on join and on respawn. onPlayerTick takes one off per call, so
     * protection lasts 150 calls unless it is cleared early.
     */
    public static final int SPAWN_PROTECTION_TICKS = 150;

    /**
     * Filled by RumbleGame.readLobbyData. Removed players are teleported here, and getSpawnPoint
     * returns it.
     */
    public SpawnPoint lobby;

    public AxisTeamMode(GameMatch gm) {
        super(gm);
        // Registers the only team, named "Axis". RumbleGame looks it up by that exact name for
        // spawns, score and persistence.
        addTeam(new Team("Axis", 15, Style.field_240709_b_.func_240718_a_(Color.func_240743_a_(8271921))));
    }

    /**
     * Maps a role to its chat and title color, with WHITE for any other string.
     * RumbleGame.announceWinner colours the winning role with it.
     */
    public TextFormatting getRoleColor(String role) {
        switch (role) {
            case OFFICER:
                return TextFormatting.GREEN;
            case SPY:
                return TextFormatting.RED;
            case GESTAPO:
                return TextFormatting.BLUE;
        }
        return TextFormatting.WHITE;
    }

    @Override
    public void joinTeam(PlayerEntity player, String playerTeam) {
        // Clears PlayerData and sets the ADVENTURE game type before the match data below is
        // seeded.
        Team team = getTeam(playerTeam);
        PlayerData.get(player).reset();
        player.field_71071_by.func_174888_l();
        player.func_71033_a(GameType.ADVENTURE);

        // Send the game and team welcome messages.
        this.getMatch().sendWelcomeMessages(player, team);

        // Set up game data.
        this.getMatch().getPlayerData(player).setString("role", OFFICER);
        this.getMatch().getPlayerData(player).setString("status", ALIVE);
        this.getMatch().getPlayerData(player).setBoolean("discovered", false);

        PlayerHelper.teleport(player, team.getSpawn());

        // Give the player a default class.
        PlayerHelper.giveDefaultClass(player);

        PlayerHelper.sendTitle(player, new StringTextComponent(team.name + " Team")
                .func_230530_a_(team.style));

        // Spawn protection!
        PlayerHelper.setStat(this.getMatch(), player, "spawnPro", SPAWN_PROTECTION_TICKS);
    }

    @Override
    public void onPlayerRemoved(PlayerEntity player) {
        // The parent hook runs first. Every later step dereferences the player, so they run only
        // when it is non-null.
        super.onPlayerRemoved(player);
        // playTime is read before removePlayerData below, because afterwards the lookup would go
        // through getOrCreatePlayerData and no longer find the played count.
        if (player != null) {
            // A game only counts once playTime exceeds 600. onPlayerTick adds 1 per call, and only
            // during GAME.
            if (this.getMatch().getOrCreatePlayerData(player.func_195047_I_()).getInteger("playTime") > 600 && FeatureFlags.isStatsEnabled() && ClientSettings.getInstance().hosted) {
                AchievementSender.send(new MatchInfoPacket(player, "games", 1));
            }

            // Remove the player data from the game.
            this.getMatch().removePlayerData(player);

            // Move the player back to the game lobby.
            PlayerHelper.teleport(player, this.lobby);

            // Remove all of their possessed items.
            player.field_71071_by.func_174888_l();
        }
    }

    @Override
    public void onPlayerTick(PlayerEntity player) {
        // Increment the play time of the player.
        if (this.getMatch().getState() == GameState.GAME) {
            PlayerHelper.addStat(this.getMatch(), player, "playTime");
        }

        // Spawn protection!
        int spawnProtection = PlayerHelper.getStat(this.getMatch(), player, "spawnPro");
        // The value is read before the decrement, so the check below compares the pre-decrement
        // count. The count stops at 0 rather than going negative.
        if (spawnProtection > 0) {
            PlayerHelper.subtractStat(this.getMatch(), player, "spawnPro");
        }
        // Protection cannot be cancelled during its first 30 ticks: starting from 150, the read
        // value first drops below 120 on the 32nd call. After that, any one of the four checks
        // zeroes it at once; the first two checks apply only once field_70173_aa is at least 20.
        if (spawnProtection < (SPAWN_PROTECTION_TICKS - 30) &&
                ((player.field_70173_aa >= 20 && player.field_70142_S != player.func_233580_cy_().func_177958_n())
                        || (player.field_70173_aa >= 20 && player.field_70136_U != player.func_233580_cy_().func_177952_p())
                        || player.func_213453_ef()
                        || player.func_233580_cy_().func_177956_o() > player.field_70137_T)) {
            PlayerHelper.setStat(this.getMatch(), player, "spawnPro", 0);
        }
    }

    @Override
    public void onPlayerKilled(PlayerEntity player, DamageSource source) {
        // The whole handler runs only when the world's func_201670_d() is false; otherwise the
        // death is ignored here.
        if (!player.field_70170_p.func_201670_d()) {
            // A death sets status to MISSING, not DEAD. The win checks use PlayerData.isDead, not
            // this value.
            this.getMatch().getPlayerData(player).setString("status", MISSING);

            Entity attacker = source.func_76346_g();
            if (attacker instanceof PlayerEntity) {
                PlayerEntity p = (PlayerEntity) attacker;

                // checkAchievements runs for any player attacker, including self-kills and kills outside
                // GAME. Only the kill and score counters below are gated.
                PlayerHelper.checkAchievements(player, source, this.getMatch());

                // Kills and score count only during GAME, and only when the attacker's name
                // differs from the victim's, ignoring case.
                if (this.getMatch().getState() == GameState.GAME &&
                        !p.func_195047_I_().equalsIgnoreCase(player.func_195047_I_())) {
                    PlayerHelper.addStat(this.getMatch(), p, "kills");

                    // Score goes only to cross-side kills: a Spy killing an Officer or Gestapo, or
                    // an Officer or Gestapo killing a Spy. An Officer who kills a Gestapo, or a
                    // Spy who kills another Spy, gets the kill but no score.
                    String role = this.getMatch().getPlayerData(p).getString("role");
                    String deadRole = this.getMatch().getPlayerData(player).getString("role");
                    if (role.equals(SPY)) {
                        if (deadRole.equals(GESTAPO) || deadRole.equals(OFFICER)) {
                            PlayerHelper.addStat(this.getMatch(), p, "score");
                        }
                    }
                    if (role.equals(GESTAPO) || role.equals(OFFICER)) {
                        if (deadRole.equals(SPY)) {
                            PlayerHelper.addStat(this.getMatch(), p, "score");
                        }
                    }
                }
            }

            // Drop all of their items.
            this.dropItems(player, source, false, true);

            // Add a death onto their record.
            if (this.getMatch().getState() == GameState.GAME) {
                // Deaths and the death time are recorded only during GAME. The time is wall-clock
                // milliseconds since the epoch.
                PlayerHelper.addStat(this.getMatch(), player, "deaths");

                PlayerData.get(player).setDeathTime(Calendar.getInstance().getTime().getTime());

                // The deaths packet is sent only on a development server, whereas the games packet
                // in onPlayerRemoved depends on the stats flag and hosting.
                if (this.getMatch().isDevelopmentServer()) {
                    AchievementSender.send(new MatchInfoPacket(player, "deaths", 1));
                }
            }
        }
    }

    @Override
    public void onPlayerRespawn(PlayerEntity player) {
        player.func_70606_j(player.func_110138_aP());

        // Without a team there is no spawn to go back to.
        if (getTeam(player) != null) {
            PlayerHelper.teleport(player, getTeam(player).getSpawn());
        }

        // Equip them with the default armor.
        PlayerHelper.giveDefaultArmor(player);

        // Spawn protection!
        PlayerHelper.setStat(this.getMatch(), player, "spawnPro", SPAWN_PROTECTION_TICKS);

        // Get the player's desired class.
        String desiredClass = this.getMatch().getOrCreatePlayerData(player.func_195047_I_()).getString("class");

        Team team;
        // The loadout and respawn sound need both a team and a stored "class". Without either, the
        // player gets the default armor but no loadout and no sound.
        if ((team = this.getTeam(player)) != null && desiredClass != null) {
            // Equip the player with the desired class.
            PlayerHelper.giveLoadout(player, PlayerHelper.findLoadout(this.getMatch(), team, desiredClass));

            player.func_184185_a(Sounds.RESPAWN, 0.8f, 1.0f);
        }
    }

    @Override
    public boolean canDamagePlayer(PlayerEntity player, DamageSource source) {
        // Player damage is allowed only in GAME, so hits in pregame and postgame do nothing.
        // canLivingTakeDamage below returns true in every state.
        return this.getMatch().getState() == GameState.GAME;
    }

    @Override
    public boolean canLivingTakeDamage(LivingEntity entity, DamageSource source) {
        return true;
    }

    @Override
    public int getMaxPlayers() {
        // At this cap of 12 players, assignRoles gives 2 spies, 1 Gestapo and 9 officers.
        return 12;
    }

    @Override
    public void switchTeam(PlayerEntity player) {
        // Switching is refused with a chat message only; the player's team is never changed.
        PlayerHelper.sendChat(this.getMatch(), player, "Game", "You can't switch teams in this game-mode!");
    }

    @Override
    public ArrayList<ItemEntity> filterDrops(PlayerEntity player, ArrayList<ItemEntity> items) {
        return null;
    }

    @Override
    public boolean canDropItem(PlayerEntity player, ItemStack stack) {
        return true;
    }

    @Override
    public boolean canPickUpItem(PlayerEntity player, ItemStack stack, ItemEntity item) {
        // The name is read once because the itemPickedUp stat is set by name rather than by
        // entity.
        String name = player.func_195047_I_();

        // Players that PlayerData reports as dead pick up nothing.
        if (PlayerData.get(player).isDead()) {
            return false;
        }

        // Check what type of item was picked up.
        if (stack.func_77973_b() == Items.field_151121_aF) {
            if (this.getMatch().getPlayerData(player).getString("role").equals(SPY)) {
                PlayerHelper.sendChat(this.getMatch(), player, "Game", "You've stolen a secret document! Good work!");
                player.func_184185_a(SoundEvents.field_219617_ah, 1.5f, 0.5f);
                PlayerHelper.addStat(this.getMatch(), player, "docs");
                item.func_70106_y();
            }
            return false;
        } else if (stack.func_77973_b() instanceof GunItem) {
            // Each gun kind has one fixed slot: a zoomEnabled gun needs slot 0 empty, and any
            // other gun needs slot 1 empty. If the slot is taken, the code falls through to the
            // final false, so a second gun of the same kind is refused.
            if (((GunItem) stack.func_77973_b()).zoomEnabled) {
                if (player.field_71071_by.field_70462_a.get(0).func_190926_b()) {
                    PlayerHelper.setStat(this.getMatch(), name, "itemPickedUp", 1);
                    return true;
                }
            } else {
                if (player.field_71071_by.field_70462_a.get(1).func_190926_b()) {
                    PlayerHelper.setStat(this.getMatch(), name, "itemPickedUp", 1);
                    return true;
                }
            }
        } else if (stack.func_77973_b() instanceof EquipmentItem) {
            // Check what slot the item is trying to be put into.
            if (player.field_71071_by.field_70462_a.get(3).func_190926_b() ||
                    player.field_71071_by.field_70462_a.get(4).func_190926_b() ||
                    player.field_71071_by.field_70462_a.get(5).func_190926_b()) {
                // Equipment is accepted when any of slots 3, 4 or 5 is empty. No branch checks
                // slot 2.
                PlayerHelper.setStat(this.getMatch(), name, "itemPickedUp", 1);
                return true;
            }
        }

        // Any other item type is refused.
        return false;
    }

    @Override
    public IFormattableTextComponent filterChatMessage(boolean team, IFormattableTextComponent message, String playerSending,
                                                       String textChannel) {
        // A team message gets a bold TEAM prefix. It is returned only if the local client's player
        // is on a team with the same name as the sender's and the sender is not muted; otherwise
        // null suppresses it. Non-team messages pass unchanged, muted senders included.
        PlayerData data = PlayerData.get(playerSending);
        if (team) {
            // The local name is read from the Minecraft client instance, so this filter depends on
            // client-side state.
            String localPlayer = Minecraft.func_71410_x().func_110432_I().func_111285_a();
            message = new StringTextComponent(TextFormatting.BOLD + "TEAM " + TextFormatting.RESET)
                    .func_230529_a_(message);
            return getPlayerTeam(localPlayer).name.equals(getPlayerTeam(playerSending).name) && !data.isMuted() ? message : null;
        }
        return message;
    }

    @Override
    public boolean canBreakBlock(PlayerEntity player, Block block) {
        return false;
    }

    @Override
    public boolean canPlaceBlock(PlayerEntity player, Block block) {
        return false;
    }

    @Override
    public void onCustomEvent(PlayerEntity player, String args) {

    }

    /**
     * Collects names whose stored role equals the given one. The lookup goes through
     * getOrCreatePlayerData, so a player without data gets a record created.
     */
    public ArrayList<String> getPlayersWithRole(String role) {
        ArrayList<String> players = Lists.newArrayList();

        for (String playerName : this.getPlayerNames()) {
            if (this.getMatch().getOrCreatePlayerData(playerName).getString("role").equals(role)) {
                players.add(playerName);
            }
        }

        return players;
    }

    /**
     * The complement of getPlayersWithRole over the same names. RumbleGame passes SPY here to list
     * every Officer and Gestapo as Officer winners.
     */
    public ArrayList<String> getPlayersWithoutRole(String role) {
        ArrayList<String> players = Lists.newArrayList();

        for (String playerName : this.getPlayerNames()) {
            if (!this.getMatch().getOrCreatePlayerData(playerName).getString("role").equals(role)) {
                players.add(playerName);
            }
        }

        return players;
    }

    /**
     * Returns the same list as getPlayersWithoutRole(SPY).
     */
    public ArrayList<String> getNonSpyPlayers() {
        ArrayList<String> players = Lists.newArrayList();

        for (String p : this.getPlayerNames()) {
            if (!this.getMatch().getOrCreatePlayerData(p).getString("role").equals(SPY)) {
                players.add(p);
            }
        }

        return players;
    }

    /**
     * Officers and Gestapo count together as allies. With none present the result is true, and
     * RumbleGame checks this first, so a round with only spies ends as a Spy win on its first GAME
     * tick.
     */
    public boolean areAllAlliesDead() {
        ArrayList<String> officers = this.getPlayersWithRole(OFFICER);
        officers.addAll(this.getPlayersWithRole(GESTAPO));
        if (officers.isEmpty()) {
            return true;
        }

        // Death is read from PlayerData.isDead, not from the "status" key.
        for (String name : officers) {
            // Not all allies are dead.
            if (!PlayerData.get(name).isDead()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Spies follow the same rule: if none are assigned they count as all dead, which gives the
     * Officers the win while any ally is alive.
     */
    public boolean areAllSpiesDead() {
        ArrayList<String> spies = this.getPlayersWithRole(SPY);
        if (spies.isEmpty()) {
            return true;
        }

        for (String name : spies) {
            // Not all spies are dead.
            if (!PlayerData.get(name).isDead()) {
                return false;
            }
        }

        return true;
    }

    public void assignRoles() {
        // Both counts use integer division with a floor of 1. For example, 2 players give 1 Spy, 1
        // Gestapo and no Officer; 7 give 1, 1 and 5 Officers; 10 give 2 Spies, 1 Gestapo and 7
        // Officers.
        int playerCount = this.getPlayerNames().size();

        int spyMax = Math.max(playerCount / 5, 1);
        int gestapoMax = Math.max(playerCount / 7, 1);

        ArrayList<String> plrs = this.getPlayerNames();
        // The shuffle decides who gets which role, because spies are filled first, then Gestapo,
        // in list order.
        Collections.shuffle(plrs);

        // Each player gets exactly one role and a private chat line naming it; continue moves on
        // as soon as a role is set.
        for (String p : plrs) {
            if (spyMax > 0) {
                this.getMatch().getOrCreatePlayerData(p).setString("role", SPY);
                spyMax--;
                PlayerHelper.sendChat(this.getMatch(), p, "Game",
                        "You are a " + TextFormatting.RED + SPY + TextFormatting.GRAY + "! Avoid suspicion and kill them all!");
                continue;
            }

            if (gestapoMax > 0) {
                this.getMatch().getOrCreatePlayerData(p).setString("role", GESTAPO);
                gestapoMax--;
                PlayerHelper.sendChat(this.getMatch(), p, "Game",
                        "You are a " + TextFormatting.BLUE + GESTAPO + TextFormatting.GRAY + "! Protect the officers and find the filthy spy!");
                continue;
            }

            this.getMatch().getOrCreatePlayerData(p).setString("role", OFFICER);
            PlayerHelper.sendChat(this.getMatch(), p, "Game",
                    "You are an " + TextFormatting.GREEN + OFFICER + TextFormatting.GRAY + "! Avoid the spies and help the gestapo!");
        }
    }

    @Override
    public boolean isOpen() {
        // Debug mode always closes the match. Otherwise the match is open in every state except
        // GAME and POSTGAME.
        if (DebugFlags.isDebugMode()) {
            return false;
        }

        if (this.getMatch().getState() == GameState.POSTGAME) {
            return false;
        }

        // The cast requires the match to be a RumbleGame whenever this check is reached in GAME.
        if (this.getMatch().getState() == GameState.GAME && ((RumbleGame) this.getMatch()).gameTimer.getSeconds() < 180) {
            return false;
        }

        return this.getMatch().getState() != GameState.GAME;
    }

    @Override
    public SpawnPoint getSpawnPoint() {
        // Returns the lobby, not a team spawn; joinTeam and onPlayerRespawn use the team spawns.
        return this.lobby;
    }

    @Override
    public boolean isGameActive(PlayerEntity player) {
        return this.getMatch().getState() == GameState.GAME;
    }
}
