/*
 * Runs the Reichstag Rumble match as a state machine driven by tick. IDLE waits for a player.
 * PREGAME counts down once at least two are present. GAME spawns players, assigns roles through
 * AxisTeamMode and drops weighted random items at weaponPoints. POSTGAME runs a map vote and calls
 * reset to return to IDLE. AxisTeamMode serves as both the player manager and the rule set for
 * roles, kills and pickups, and the win checks poll it on each GAME tick. Lobby data carries the
 * lobby, team and weapon points, while settings carry timers, state and player data.
 */
package game.mode;

import app.game.util.GameExtra;
import app.game.util.GameMatch;
import app.game.util.GameMode;
import app.game.util.GameRegistry;
import app.game.util.GameRules;
import app.game.util.GameState;
import app.game.util.GameTimer;
import app.game.util.Loadout;
import app.game.util.PlayerHelper;
import app.game.util.SpawnPoint;
import bf.util.WeightedMap;
import bf.core.FeatureFlags;
import bf.sound.Sounds;
import bf.web.WebUtils;

import com.cyvovia.bf.common.registry.ItemsBF;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class RumbleGame extends GameMatch {

    /**
     * Length of the GAME timer built in reset; addDebugInfo reports the same value.
     */
    public static final int MAX_GAME_MINUTES = 10;

    /**
     * The weights total 130: the Luger has 50 of that and each grenade 5.
     */
    private static final WeightedMap<Item> weaponWeights;
    /**
     * Join loadout holding only the tactical knife, passed as its fourth argument.
     */
    private static final Loadout defaultWeapon = new Loadout("Default", null, null, new ItemStack(ItemsBF.melee_item_knife_tactical), null, null, null, null, null);

    static {
        weaponWeights = new WeightedMap<>();
        weaponWeights.add(50.0D, ItemsBF.gun_luger);
        weaponWeights.add(30.0D, ItemsBF.gun_mp40);
        weaponWeights.add(20.0D, ItemsBF.gun_stg44);
        weaponWeights.add(20.0D, ItemsBF.gun_kar98k);
        weaponWeights.add(5.0D, ItemsBF.grenade_frag_stielhandgranate);
        weaponWeights.add(5.0D, ItemsBF.grenade_smoke_stielhandgranate);
    }

    private final RulesImpl rules;
    private final AxisTeamMode axisMode;

    public GameTimer pregameTimer;
    public GameTimer gameTimer;
    public GameTimer postgameTimer;
    public ArrayList<SpawnPoint> weaponPoints = Lists.newArrayList();
    private ExtraFeature extras;

    public RumbleGame() {
        super("rr");
        // axisMode must exist before reset runs, because reset reads its Axis team.
        this.rules = new RulesImpl(this);
        this.axisMode = new AxisTeamMode(this);
        // Only load the extras class if the feature is enabled.
        if (FeatureFlags.isExtrasEnabled()) {
            this.extras = new ExtraFeature(this);
        }
        // reset creates the three timers and sets IDLE; tick would hit null timers without this
        // call. reset does not use the null world it receives here.
        this.reset(null);
    }

    @Override
    public void tick(World w) {
        super.tick(w);

        switch (this.getState()) {
            case IDLE:
                // Transition 'IDLE' to 'PREGAME' once players join.
                if (this.getPlayerManager().getPlayerNames().size() > 0) {
                    this.setState(GameState.PREGAME);
                }
                // IDLE and PREGAME return while GAME and POSTGAME break, but nothing follows the
                // switch either way.
                return;
            case PREGAME:
                // Enough players joined, start the countdown.
                if (this.getPlayerManager().getPlayerNames().size() >= this.getMinTeamSize()) {
                    this.pregameTimer.tick();
                } else if (this.pregameTimer.getSeconds() < 15) {
                    // With too few players the countdown stops. If it had fallen under 15 seconds
                    // it is pushed back to 15 and synced: at 9 seconds, if one of two players
                    // leaves, the timer jumps to 15 and waits.
                    this.pregameTimer.setSeconds(15);
                    PlayerHelper.syncGame(this);
                }

                // Shorten the countdown once enough players have joined.
                if (this.getPlayerManager().getPlayerNames().size() >= 6 && this.pregameTimer.getSeconds() > 16) {
                    // Six or more players cut a long countdown to 15, for example from 40 seconds.
                    // The test is greater than 16, so a timer at exactly 16 is left alone.
                    this.pregameTimer.setSeconds(15);
                }

                // Play a tick sound when the game is close to starting.
                if (this.pregameTimer.isRunning() && this.pregameTimer.getSeconds() <= 15 && this.pregameTimer.isNewSecond()) {
                    // Plays a tick sound once per new second during the last 15 seconds, but only
                    // while the timer is still running.
                    PlayerHelper.playSound(this.getPlayerManager().getPlayerNames(), Sounds.COUNTDOWN_TICK);
                }

                // Transition 'PREGAME' to 'GAME' once the countdown ends.
                if (!this.pregameTimer.isRunning()) {
                    // The state changes before spawning and role assignment, so GAME-only rules in
                    // AxisTeamMode, such as damage and playTime, apply from this point. Roles are
                    // handed out only at this transition.
                    this.setState(GameState.GAME);

                    // Spawn the players and assign their roles.
                    PlayerHelper.spawnPlayers(this.axisMode.getPlayerNames());
                    this.axisMode.assignRoles();

                    // Play the match beginning noise.
                    PlayerHelper.playSound(this.getPlayerManager().getPlayerNames(), Sounds.MATCH_START);

                    // Spawn all the random weapons.
                    for (SpawnPoint point : this.weaponPoints) {
                        // Each point gets one new item drawn from the weighted pool, spawned about
                        // 0.2 blocks above the point.
                        ItemStack itemStack = new ItemStack(weaponWeights.pickRandom());
                        w.func_217376_c(new ItemEntity(w, point.x, point.y + 0.20000000298023224D, point.z, itemStack));
                    }
                }
                return;
            case GAME:
                // The game timer advances and the game is synced on every GAME tick, not once per
                // second.
                this.gameTimer.tick();

                PlayerHelper.syncGame(this);

                // Plays the countdown sound once per new second during the last 20 seconds.
                if (this.gameTimer.isRunning() && this.gameTimer.getSeconds() <= 20 && this.gameTimer.isNewSecond()) {
                    PlayerHelper.playSound(this.getPlayerManager().getPlayerNames(), Sounds.COUNTDOWN_TICK);
                }

                // All Officers and Gestapo dead means a Spy win. No spies alive, or the timer
                // running out, gives Officers the win, and every non-spy including Gestapo is
                // listed as a winner. A round has one winner, even when both sides die in one tick.
                if (this.axisMode.areAllAlliesDead()) {
                    this.announceWinner(AxisTeamMode.SPY, this.axisMode.getPlayersWithRole(AxisTeamMode.SPY));
                    this.setState(GameState.POSTGAME);
                } else if (this.axisMode.areAllSpiesDead()) {
                    this.announceWinner(AxisTeamMode.OFFICER, this.axisMode.getPlayersWithoutRole(AxisTeamMode.SPY));
                    this.setState(GameState.POSTGAME);
                } else if (!this.gameTimer.isRunning()) {
                    // End the game if the timer ends.
                    this.announceWinner(AxisTeamMode.OFFICER, this.axisMode.getPlayersWithoutRole(AxisTeamMode.SPY));
                    this.setState(GameState.POSTGAME);
                }

                break;
            case POSTGAME:
                // Handle the countdown.
                this.postgameTimer.tick();

                // When one player or none remains, a postgame with more than 6 seconds left is cut
                // to 5.
                if (this.postgameTimer.getSeconds() > 6 && this.axisMode.getPlayerNames().size() <= 1) {
                    this.postgameTimer.setSeconds(5);
                }

                // The map vote opens 10 seconds into postgame, as the end messages announce.
                if (!this.mapVoting && this.postgameTimer.getSeconds() <= 20) {
                    this.startMapVote();
                }

                // When postgame ends, the game is synced, players are disconnected only if
                // finishMapVote returns false, and reset then starts a fresh IDLE round.
                if (!this.postgameTimer.isRunning()) {
                    PlayerHelper.syncGame(this);

                    if (!this.finishMapVote()) {
                        PlayerHelper.disconnect(this.axisMode.getPlayerNames(), "bf.message.disconnect.mm.restarting");
                    }

                    // Reset all the game data.
                    this.reset(w);
                }

                break;
        }
    }

    public void announceWinner(String role, ArrayList<String> winners) {
        // The header lines reach everyone before the result; the "/c" prefix goes to broadcastChat
        // as part of the text.
        PlayerHelper.broadcastChat(this, "" + TextFormatting.WHITE + WebUtils.generateSeparator(30));
        PlayerHelper.broadcastChat(this, "");
        PlayerHelper.broadcastChat(this, "/c " + TextFormatting.WHITE + TextFormatting.BOLD + this.getName());

        // This game can tie, so check if the winners have people in them.
        if (winners == null || winners.isEmpty()) {
            // If every player has left, areAllAlliesDead is true with no allies and the spy list
            // is empty, so the result is announced as a tie.
            PlayerHelper.broadcastChat(this, "/c " + TextFormatting.AQUA + "" + TextFormatting.BOLD + "Tie Game!");
        } else {
            // Winners are named by role only; the list is used only to tell a tie from a win.
            PlayerHelper.broadcastChat(this, "Game", "/c " + this.axisMode.getRoleColor(role) + "" + TextFormatting.BOLD + "" + role + " Won!");
            PlayerHelper.sendTitleToAll(this.getPlayerManager().getOnlinePlayers(), new StringTextComponent(role + " Won!")
                    .func_240699_a_(this.axisMode.getRoleColor(role)).func_240699_a_(TextFormatting.BOLD));
            System.out.println("WINNING ROLE IS " + role + "!");
        }

        // Rewards and drop requests are sent only when the stats flag is on; sendEndMessages runs
        // either way.
        if (FeatureFlags.isStatsEnabled()) {
            this.sendParticipationReward(5, 6);
            this.sendTopPlayers(5, "kills", 6, true, this.getPlayerManager().getPlayerNames(), 4);
            this.requestDrops(3);
        }

        this.sendEndMessages();
    }

    @Override
    public boolean onPlayerJoin(PlayerEntity player, String... args) {
        // Joining is refused outright when canStart fails, before any loadout or chat message is
        // sent.
        if (!this.canStart()) {
            return false;
        }

        // Give the player a default loadout.
        PlayerHelper.giveLoadout(player, defaultWeapon);

        // Announce the join to the game.
        PlayerHelper.broadcastChat(this, "Game", player.func_195047_I_() + " joined");
        // The default loadout is given before assignTeam, so it is handed out even if assignTeam
        // returns false.
        return this.axisMode.assignTeam(player, this.getPlayerManager().getTeam("Axis").name);
    }

    public boolean canStart() {
        // A match can start only with at least one Axis spawn and a map name.
        if (this.getPlayerManager().getTeam("Axis").spawns.size() > 0) {
            return this.getMapName() != null;
        }

        return false;
    }

    @Override
    public void reset(World world) {
        // Reset the state of the game.
        this.setState(GameState.IDLE);

        // Reset all the stored map-voting data.
        this.mapVoting = false;
        // The votes and voters are cleared along with the flag, so the postgame check can start a
        // new vote next round.
        this.mapVotes.clear();
        this.votedPlayers.clear();

        // Reset the axis team.
        this.axisMode.getTeam("Axis").setStat("score", 0);

        // Reset all the existing timers.
        this.gameTimer = new GameTimer(MAX_GAME_MINUTES, 0);
        // Game 10 minutes, pregame 1 minute, postgame 30 seconds. The postgame vote check at 20
        // seconds relies on that 30.
        this.pregameTimer = new GameTimer(1, 0);
        this.postgameTimer = new GameTimer(0, 30);

        // Clear all the existing player data.
        this.clearPlayerData();

        // Each reset, including the constructor's, registers and publishes the match after it is
        // back in IDLE. weaponPoints and the lobby are not touched, so the map layout survives a
        // reset.
        GameRegistry.getInstance().register(this);
        PlayerHelper.publishGame(this);
    }

    @Override
    public void onForcedRestart() {
        // Players are disconnected only when any are present.
        if (this.getPlayerManager().getPlayerNames().size() > 0) {
            PlayerHelper.disconnect(this.getPlayerManager().getPlayerNames(), "bf.message.disconnect.mm.forced.restart");
        }
    }

    @Override
    public void addDebugInfo(ArrayList<String> info) {
        info.add("Game Id: " + this.getGameName());
        info.add("Type: " + this.getGameType());
        info.add("Map Id: " + this.getMapName());
        info.add("Status: " + this.getState());
        info.add("Lobby: " + this.axisMode.lobby);
        info.add("Axis Team: " + this.getPlayerManager().getTeam("Axis"));
        info.add("Max Time: " + MAX_GAME_MINUTES + "m");
        info.add("Weapon Points: " + this.weaponPoints.size());
    }

    @Override
    public void writeSettings(FDSTagCompound tag) {
        // readSettings reads the shared keys in the same order. Weapon points are written here,
        // but readSettings does not read them back.
        super.writeSettings(tag);
        this.writeMatchData(tag);
        this.writePlayerData(tag);

        this.pregameTimer.write("pregame", tag);
        this.gameTimer.write("game", tag);
        this.postgameTimer.write("postgame", tag);
        // The state is stored by id and restored with GameState.fromId.
        tag.setInteger("status", this.getState().getId());
        this.axisMode.getTeam("Axis").write(tag);

        for (int i = 0; i < this.weaponPoints.size(); i++) {
            this.weaponPoints.get(i).write("wpoint" + i, tag);
        }
    }

    @Override
    public void readSettings(FDSTagCompound tag) {
        super.readSettings(tag);
        this.readMatchData(tag);
        this.readPlayerData(tag);

        this.pregameTimer.read("pregame", tag);
        this.gameTimer.read("game", tag);
        this.postgameTimer.read("postgame", tag);
        this.setState(GameState.fromId(tag.getInteger("status")));
        this.axisMode.getTeam("Axis").read(tag);
    }

    @Override
    public void writeLobbyData(FDSTagCompound lobbyTag) {
        this.writeMatchData(lobbyTag);

        if (this.axisMode.lobby != null) {
            this.axisMode.lobby.write("lobby", lobbyTag);
        }

        // The team's players are cleared before it is written, so lobby data holds no member list.
        this.axisMode.getTeam("Axis").clearPlayers();
        this.axisMode.getTeam("Axis").write(lobbyTag);

        for (int i = 0; i < this.weaponPoints.size(); i++) {
            this.weaponPoints.get(i).write("wpoint" + i, lobbyTag);
        }
    }

    @Override
    public void readLobbyData(FDSTagCompound lobbyTag) {
        // Read the match data.
        this.readMatchData(lobbyTag);

        // Read the lobby spawn point.
        this.axisMode.lobby = SpawnPoint.read("lobby", lobbyTag);

        // Read the team data.
        this.axisMode.getTeam("Axis").read(lobbyTag);
        // Players are cleared after reading, so team members are never restored from lobby data.
        this.axisMode.getTeam("Axis").clearPlayers();

        // Clear all the existing player data.
        this.clearPlayerData();

        // Read weapons points from data.
        for (int i = 0; i < 25; i++) {
            // Only keys wpoint0 to wpoint24 are read, and missing indexes are skipped. Points are
            // added to the existing weaponPoints list.
            if (lobbyTag.hasTag("wpoint" + i)) {
                SpawnPoint point = SpawnPoint.read("wpoint" + i, lobbyTag);
                this.weaponPoints.add(point);
            }
        }
    }

    @Override
    public GameExtra getExtra() {
        return this.extras;
    }

    @Override
    public GameMode getPlayerManager() {
        // Returns AxisTeamMode, so getPlayerNames and getTeam calls in this class go through it.
        return this.axisMode;
    }

    @Override
    public GameRules getRules() {
        return this.rules;
    }

    @Override
    public String getName() {
        return "Reichstag Rumble";
    }

    @Override
    public boolean isSpectatable() {
        return false;
    }

    @Override
    public int getMinTeamSize() {
        return 2;
    }

    @Override
    public boolean allowsTeamSwitch() {
        return false;
    }

    @Override
    public boolean allowsBuilding() {
        return false;
    }

    @Override
    public boolean allowsSpawnSelect() {
        return false;
    }

    @Override
    public boolean hasLobby() {
        return true;
    }

    /**
     * The map vote, vote MAP, is this match's one command.
     */
    @Override
    public boolean handleCommand(PlayerEntity entityPlayer, String... args) {
        // Accepts exactly two arguments with "vote" first, such as vote followed by a map name;
        // anything else returns false.
        if (args.length != 2 || !args[0].equals("vote")) {
            return false;
        }
        this.castVote(entityPlayer, args[1]);
        return true;
    }

    @Override
    public void onPlayersUpdated(ArrayList<String> players) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public boolean hasRoundStarted() {
        // A round counts as started only in GAME and as ended only in POSTGAME; isMatchOver uses
        // the same test.
        return this.getState() == GameState.GAME;
    }

    @Override
    public boolean hasRoundEnded() {
        return this.getState() == GameState.POSTGAME;
    }

    @Override
    public boolean hasClassSelection() {
        return false;
    }

    @Override
    public boolean isMatchOver() {
        return this.getState() == GameState.POSTGAME;
    }
}
