/*
 * Runs the shared state and per-tick behaviour of a game match, which concrete modes extend by
 * supplying the player manager, rules and lifecycle hooks. tick drives it: it counts down the
 * round cooldown, runs and prunes triggers and advances the round timer. While players are present
 * it also fires random map events, pushes the map time into the world and updates spawn points;
 * with no players and a non-IDLE state it resets the match. Map voting runs startMapVote, then
 * castVote per player, then finishMapVote, which moves everyone to the registry match on the
 * winning map. Match, player and settings data go to FDSTagCompound under fixed keys that each
 * write/read pair must keep in step.
 */
package app.game.util;

import com.cyvovia.bflib.fds.MathHelperBF;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

import cloud.torvatec.UuidPacket;
import bf.core.FeatureFlags;
import bf.events.GameEvent;
import bf.events.GameTrigger;
import bf.network.PacketSender;
import bf.network.packets.RoundEndPacket;
import bf.network.packets.RoundTimerPacket;
import packets.state.MatchInfoPacket;
import bf.player.PlayerData;
import bf.client.PermissionSender;
import bf.network.AchievementSender;
import bf.settings.ClientSettings;
import bf.sound.Sounds;
import bf.teams.BlockMaterials;
import bf.teams.Division;
import bf.teams.MapCatalog;
import bf.util.WeightedMap;
import bf.web.WebUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.IServerWorldInfo;

public abstract class GameMatch {

    /**
     * Upper bound on how many maps startMapVote offers; extra candidates are dropped at random
     * until the list is this size.
     */
    private static final int MAX_VOTE_OPTIONS = 3;
    /**
     * Per-player compounds keyed by player name. A TreeMap iterates in sorted key order, so
     * writePlayerData's key list and value list line up entry for entry.
     */
    private final TreeMap<String, FDSTagCompound> playerData = new TreeMap<>();
    private final boolean debugMode = false;
    private final Random random = new Random();
    public boolean mapVoting = false;
    /**
     * One entry per offered map for the current vote; rebuilt by startMapVote and replaced by
     * readSettings while voting.
     */
    public ArrayList<MapVote> mapVotes = Lists.newArrayList();
    /**
     * Names of players who have already voted this round. castVote adds to it and startMapVote
     * clears it, so each player gets one vote per vote round.
     */
    public ArrayList<String> votedPlayers = Lists.newArrayList();
    private String gameName = "";
    private String gameType = "";
    private String mapName = "";
    private Division alliesTeamType = Division.US_AIRBORNE;
    private Division axisTeamType = Division.GERMAN_WEHRMACHT;
    private MapType mapType = MapType.FOREST;
    private ArrayList<GameTrigger> gameTriggers = Lists.newArrayList();
    private ArrayList<SpawnData> spawnPoints = Lists.newArrayList();
    private GameState state;
    /**
     * Value handed to the server world info on every tick while players are present, so the world
     * keeps being set back to it; it is also saved in match data.
     */
    private int mapTime = 5000;
    private GameTimer roundTimer;
    /**
     * Counts down by one per tick call and stops at zero; setRoundTimer sets it to 3600.
     */
    private int roundCooldown = 0;
    /**
     * Random at construction and replaced by regenerateMatchId; saved as a string under "matchId"
     * and parsed back with UUID.fromString.
     */
    private UUID matchId = UUID.randomUUID();

    public GameMatch(String type) {
        this.gameType = type;
    }

    public void tick(World world) {
        // The cooldown only decreases, so it never goes below zero.
        if (this.roundCooldown > 0) {
            this.roundCooldown--;
        }

        // A fresh list is built so that triggers whose update returns false are dropped. Those
        // that return true carry over to the next tick.
        ArrayList newTriggers = Lists.newArrayList();
        for (GameTrigger trigger : this.gameTriggers) {
            if (!trigger.update(world, this)) {
                continue;
            }
            newTriggers.add(trigger);
        }
        this.gameTriggers = newTriggers;

        // Runs before the player checks, so the round timer advances even on a tick with no
        // players.
        this.tickRoundTimer();

        if (!this.getPlayerManager().getPlayerNames().isEmpty()) {
            // Random events come from the BlockMaterials entry that matches the current map name.
            BlockMaterials material = BlockMaterials.getByName(this.getMapName());
            // The gate has probability 0.002 per tick, about once every 500 ticks on average. A
            // picked event then fires if it is forced or if a second roll lands under its own
            // chance.
            if (Math.random() < 0.002 && !material.events.isEmpty()) {
                GameEvent trigger = material.events.pickRandom();
                if (trigger.isForced() || Math.random() < trigger.getChance()) {
                    trigger.activate(this);
                }
            }

            // The cast means tick must be given a ServerWorld.
            IServerWorldInfo worldInfo = (IServerWorldInfo) ((ServerWorld) world).func_72912_H();
            worldInfo.func_76068_b(this.getMapTime());

            // Spawn points only update while someone is in the match.
            for (SpawnData spawnData : this.spawnPoints) {
                spawnData.update(world);
            }
        }

        // The state starts as null, which also counts as not IDLE here. So a match that was never
        // given a state and has no players calls reset on every tick.
        if (this.getState() != GameState.IDLE && this.getPlayerManager().getPlayerNames().isEmpty()) {
            this.reset(world);
        }
    }

    /**
     * Gives the match a fresh random id; the old id is not kept anywhere here.
     */
    protected void regenerateMatchId() {
        this.matchId = UUID.randomUUID();
    }

    /**
     * Resets the vote, then builds the options from the catalog maps for this game type. Those
     * maps exclude NONE and the current map.
     */
    protected void startMapVote() {
        this.mapVoting = true;
        this.mapVotes.clear();
        this.votedPlayers.clear();
        ArrayList<BlockMaterials> maps = MapCatalog.forType(this.gameType).getMaps();
        maps.remove(BlockMaterials.NONE);
        maps.remove(BlockMaterials.getByName(this.mapName));
        // With six catalog maps, removing NONE (if listed) and the current map can leave five. Two
        // random removals then leave three options.
        while (maps.size() > MAX_VOTE_OPTIONS) {
            int index = this.random.nextInt(maps.size());
            maps.remove(index);
        }

        // Each option starts at zero votes, and the broadcast lists the same names players must
        // type after /vote.
        ArrayList<String> names = Lists.newArrayList();
        for (BlockMaterials m : maps) {
            this.mapVotes.add(new MapVote(m.mapName, 0, Lists.newArrayList()));
            names.add(m.mapName);
        }
        PlayerHelper.broadcastChat(this, "Game", "Vote for the next map with /vote <map>: " + String.join(", ", names));
    }

    /**
     * Picks the option with the most votes. Because the comparison is strict, a tie goes to the
     * option earlier in mapVotes, and if all counts are zero no map is chosen and false is
     * returned.
     */
    protected boolean finishMapVote() {
        this.mapVoting = false;
        String votedMap = null;
        int votes = 0;
        for (MapVote mapVote : this.mapVotes) {
            String mapName = mapVote.getMapName();
            Integer voteCount = mapVote.getVoteCount();

            // For counts [2, 3, 3] the winner is the second option with 3 votes. The third option
            // only ties, so it does not replace it.
            if (voteCount > votes) {
                votes = voteCount;
                votedMap = mapName;
            }
        }

        if (votedMap != null) {
            // The first registered match with the same game type and the winning map name takes
            // the players. If none exists, the method returns false and players stay here.
            for (Map.Entry<UUID, GameMatch> entry : GameRegistry.getInstance().matches.entrySet()) {
                GameMatch match = entry.getValue();
                if (match.gameType.equals(this.gameType) && match.mapName.equals(votedMap)) {
                    // The registry's current match only switches when stats are enabled and the
                    // client settings mark the server as hosted.
                    if (FeatureFlags.isStatsEnabled() && ClientSettings.getInstance().hosted) {
                        GameRegistry.getInstance().currentMatch = match;
                    }

                    // Each player is removed from this match before transfer. A player whose
                    // transfer returns false is disconnected with the restarting message key.
                    for (String name : this.getPlayerManager().getPlayerNames()) {
                        PlayerEntity player = PlayerHelper.getPlayer(name);
                        this.getPlayerManager().removePlayer(player);
                        if (!GameRegistry.getInstance().transfer(player, match)) {
                            PlayerHelper.disconnect(player, "bf.message.disconnect.mm.restarting");
                        }
                    }
                    // Returns true once a target match is found, whatever the outcome of the
                    // individual transfers.
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Records a vote for mapName unless this player already voted. The player is marked as voted
     * before the name is matched, so a name that matches no option still uses up their vote and
     * adds to no count.
     */
    public void castVote(PlayerEntity player, String mapName) {
        if (!this.votedPlayers.contains(player.func_195047_I_())) {
            this.votedPlayers.add(player.func_195047_I_());

            for (MapVote mapVote : this.mapVotes) {
                if (mapVote.getMapName().equals(mapName)) {
                    // The vote is stored under the id string from func_146103_bH().getId(), while
                    // the voted list uses the func_195047_I_ string, so the two lists are keyed
                    // differently.
                    mapVote.addVote(player.func_146103_bH().getId().toString());
                    PlayerHelper.playSound(this.getPlayerManager().getPlayerNames(), Sounds.VOTE_CAST, 1.5f);
                }
            }
        } else {
            PlayerHelper.sendChat(this, player, "Game", "You've already voted for a map!");
        }
    }

    /**
     * Does nothing without a timer. An expired timer is finished and the round is ended; otherwise
     * an update goes out whenever the elapsed count is a multiple of 5, e.g. at 0, 5 and 10.
     */
    private void tickRoundTimer() {
        GameTimer timer = this.getRoundTimer();
        if (timer != null) {
            timer.tick();

            if (timer.isExpired()) {
                timer.finish();
                this.endRound();
            } else if (timer.getElapsed() % 5L == 0L) {
                this.sendRoundTimerUpdate(timer);
            }

        }
    }

    /**
     * Broadcasts the closing block of chat lines: blank line, thank-you line, vote notice, blank
     * line and a 30-wide separator.
     */
    protected void sendEndMessages() {
        PlayerHelper.broadcastChat(this, "");
        PlayerHelper.broadcastChat(this, TextFormatting.RED + "- Thanks for Playing! You may Disconnect.");
        PlayerHelper.broadcastChat(this, "Game", TextFormatting.GREEN + "- Initiating map vote in 10 seconds...");
        PlayerHelper.broadcastChat(this, "");
        PlayerHelper.broadcastChat(this, "" + TextFormatting.WHITE + WebUtils.generateSeparator(30));
    }

    /**
     * Sends one player the framed welcome: title, assigned team in the team's style and bold,
     * server region in upper case and the map creator from BlockMaterials. Players in modes with
     * class selection also get a hint about the M key.
     */
    public void sendWelcomeMessages(PlayerEntity player, Team team) {
        String name = player.func_195047_I_();
        PlayerHelper.sendChat(this, name, "Game", "" + TextFormatting.WHITE + WebUtils.generateSeparator(30));
        PlayerHelper.sendChat(this, name, "Game", "");
        PlayerHelper.sendChat(this, name, "Game", "/c " +
                TextFormatting.WHITE + TextFormatting.BOLD + "BlockFront");
        PlayerHelper.sendChat(this, name, new StringTextComponent("Game"), new StringTextComponent("/c Assigned to team " + team.name).func_230530_a_(team.style).func_240699_a_(TextFormatting.BOLD));
        PlayerHelper.sendChat(this, name, "Game", "/c This Server is hosted in the " + ClientSettings.getInstance().region.toUpperCase() + " Region");
        PlayerHelper.sendChat(this, name, "Game", "/c Map created by " + TextFormatting.YELLOW + BlockMaterials.getByName(this.mapName).creator);
        PlayerHelper.sendChat(this, name, "Game", "");
        PlayerHelper.sendChat(this, name, "Game", "" + TextFormatting.WHITE + WebUtils.generateSeparator(30));
        if (this.hasClassSelection()) {
            PlayerHelper.sendChat(this, name, "Game", "");
            PlayerHelper.sendChat(this, name, "Game", "Press " + TextFormatting.WHITE + "M" + TextFormatting.GRAY + " to change your class");
            PlayerHelper.sendChat(this, name, "Game", "");
        }
    }

    /**
     * Writes match fields and spawn points as flat indexed keys, e.g. spawn 0 as spName0, spPosX0,
     * spPosY0, spPosZ0 and spTimer0, with spCount holding how many there are.
     */
    protected void writeMatchData(FDSTagCompound matchData) {
        matchData.setString("name", this.gameName);
        matchData.setString("map", this.mapName);
        matchData.setString("type", this.gameType);
        matchData.setInteger("mapTime", this.mapTime);
        matchData.setString("matchId", this.matchId.toString());

        matchData.setInteger("spCount", this.spawnPoints.size());
        for (int i = 0; i < this.spawnPoints.size(); i++) {
            SpawnData spawnData = this.spawnPoints.get(i);
            BlockPos pos = spawnData.pos;

            matchData.setString("spName" + i, spawnData.name);
            matchData.setInteger("spPosX" + i, pos.func_177958_n());
            matchData.setInteger("spPosY" + i, pos.func_177956_o());
            matchData.setInteger("spPosZ" + i, pos.func_177952_p());
            matchData.setInteger("spTimer" + i, spawnData.timer);
        }
    }

    /**
     * Only fields whose key is present are replaced; the rest keep their current values. An
     * unparsable matchId string makes UUID.fromString throw.
     */
    protected void readMatchData(FDSTagCompound matchData) {
        if (matchData.hasTag("name")) {
            this.gameName = matchData.getString("name");
        }

        if (matchData.hasTag("map")) {
            this.mapName = matchData.getString("map");
        }

        if (matchData.hasTag("type")) {
            this.gameType = matchData.getString("type");
        }

        if (matchData.hasTag("mapTime")) {
            this.mapTime = matchData.getInteger("mapTime");
        }

        if (matchData.hasTag("matchId")) {
            this.matchId = UUID.fromString(matchData.getString("matchId"));
        }

        // Spawn points are replaced only when spCount exists. Indices 0 to spCount-1 are read,
        // mirroring writeMatchData's key names.
        if (matchData.hasTag("spCount")) {
            this.spawnPoints.clear();
            int spCount = matchData.getInteger("spCount");
            for (int i = 0; i < spCount; i++) {
                this.spawnPoints.add(new SpawnData(
                        matchData.getString("spName" + i),
                        new BlockPos(matchData.getInteger("spPosX" + i),
                                matchData.getInteger("spPosY" + i),
                                matchData.getInteger("spPosZ" + i)),
                        matchData.getInteger("spTimer" + i)));
            }
        }
    }

    public abstract GameMode getPlayerManager();

    public GameState getState() {
        return this.state;
    }

    public void setState(GameState state) {
        this.state = state;
    }

    public String getGameName() {
        return this.gameName;
    }

    public void setGameName(String name) {
        this.gameName = name;
    }

    public String getMapName() {
        return this.mapName;
    }

    public void setMapName(String name) {
        this.mapName = name;
    }

    public String getGameType() {
        return this.gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    /**
     * Default cap that subclasses may override.
     */
    public int getMaxPlayers() {
        return 500;
    }

    public abstract boolean handleCommand(PlayerEntity entityPlayer, String... args);

    /**
     * Returns null when the player has no compound or the key is missing. hasPlayerData is checked
     * first, so this lookup never creates a compound.
     */
    public Object getPlayerData(String username, String key) {
        Object data = null;
        if (this.hasPlayerData(username) && this.getOrCreatePlayerData(username).hasTag(key)) {
            data = this.getOrCreatePlayerData(username).getObject(key);
        }

        return data;
    }

    /**
     * Unlike the keyed lookup above, this creates an empty compound for the player if none exists.
     */
    public FDSTagCompound getPlayerData(PlayerEntity player) {
        return this.getOrCreatePlayerData(player.func_195047_I_());
    }

    /**
     * A new compound is tagged with the player's name. writePlayerData relies on that tag to store
     * it under the same key that readPlayerData reads back.
     */
    public FDSTagCompound getOrCreatePlayerData(String player) {
        if (!this.playerData.containsKey(player)) {
            playerData.put(player, new FDSTagCompound(player));
        }

        return this.playerData.get(player);
    }

    /**
     * Keyed by a name taken from the client Minecraft singleton, so it can only be used where that
     * client exists.
     */
    public FDSTagCompound getLocalPlayerData() {
        return this.getOrCreatePlayerData(Minecraft.func_71410_x().func_110432_I().func_111285_a());
    }

    public boolean hasPlayerData(String player) {
        return this.playerData.containsKey(player);
    }

    /**
     * Writes nothing when there is no player data, so readPlayerData finds no "playerdata" tag and
     * ends with an empty map. Each compound is stored under its own tag, and the usernames list
     * records which keys to read back.
     */
    protected void writePlayerData(FDSTagCompound matchData) {
        if (!this.playerData.isEmpty()) {
            FDSTagCompound currentPlayerData = new FDSTagCompound("playerdata");
            ArrayList<String> usernames = new ArrayList<>(this.playerData.keySet());
            ArrayList<FDSTagCompound> tags = new ArrayList<>(this.playerData.values());

            currentPlayerData.setStringArrayList("usernames", usernames);

            for (FDSTagCompound tag : tags) {
                currentPlayerData.setTagCompound(tag.getTag(), tag);
            }

            matchData.setTagCompound("playerdata", currentPlayerData);
        }
    }

    /**
     * Always clears first, so data absent from the input is dropped rather than kept. Each
     * compound is re-tagged with its username as it is loaded.
     */
    protected void readPlayerData(FDSTagCompound matchData) {
        this.clearPlayerData();
        if (matchData.hasTag("playerdata")) {
            FDSTagCompound playerData = matchData.getTagCompound("playerdata");
            ArrayList<String> usernames = playerData.getStringArrayList("usernames");
            for (String username : usernames) {
                FDSTagCompound compound = playerData.getTagCompound(username).setTag(username);
                this.playerData.put(username, compound);
            }
        }
    }

    public void removePlayerData(PlayerEntity player) {
        this.removePlayerData(player.func_195047_I_());
    }

    public void removePlayerData(String player) {
        this.playerData.remove(player);
    }

    protected void clearPlayerData() {
        this.playerData.clear();
    }

    public abstract GameRules getRules();

    public abstract void onPlayersUpdated(ArrayList<String> players);

    public abstract void reset(World world);

    public abstract void onStart();

    public abstract void writeLobbyData(FDSTagCompound tagCompound);

    public abstract void readLobbyData(FDSTagCompound tagCompound);

    public boolean isJoinable() {
        return false;
    }

    public abstract boolean canStart();

    public abstract GameExtra getExtra();

    public abstract String getName();

    public abstract boolean isMatchOver();

    /**
     * Same condition that gates stats packets and the registry switch elsewhere in this class.
     */
    public boolean isDevelopmentServer() {
        return FeatureFlags.isStatsEnabled() && ClientSettings.getInstance().hosted;
    }

    /**
     * The key "mapType" holds the map name, not a MapType, and readSettings reads it back into
     * mapName. Vote entries are written as mapVote0, mapVote1 and so on, only while a vote is
     * running.
     */
    public void writeSettings(FDSTagCompound compound) {
        compound.setInteger("teamTypeAllies", this.getAlliesTeamType().id);
        compound.setInteger("teamTypeAxis", this.getAxisTeamType().id);

        compound.setBoolean("isVotingMap", this.mapVoting);
        compound.setString("mapType", this.getMapName());
        compound.setString("gameType", this.getGameType());
        compound.setString("gameName", this.getGameName());

        if (this.mapVoting) {
            compound.setInteger("mapVoteCount", this.mapVotes.size());

            for (int i = 0; i < this.mapVotes.size(); ++i) {
                FDSTagCompound tag = new FDSTagCompound();
                this.mapVotes.get(i).write(tag);
                compound.setTagCompound("mapVote" + i, tag);
            }
        }
    }

    /**
     * Vote entries are replaced only when the read flag says a vote is running. Otherwise the
     * existing list is left as it is.
     */
    public void readSettings(FDSTagCompound compound) {
        this.setAlliesTeamType(Division.getById(compound.getInteger("teamTypeAllies")));
        this.setAxisTeamType(Division.getById(compound.getInteger("teamTypeAxis")));

        this.mapVoting = compound.getBoolean("isVotingMap");
        this.setMapName(compound.getString("mapType"));
        this.setGameType(compound.getString("gameType"));
        this.setGameName(compound.getString("gameName"));

        if (this.mapVoting) {
            this.mapVotes.clear();
            int votes = compound.getInteger("mapVoteCount");
            for (int i = 0; i < votes; ++i) {
                this.mapVotes.add(MapVote.read(compound.getTagCompound("mapVote" + i)));
            }
        }
    }

    /**
     * Default minimum that subclasses may override.
     */
    public int getMinTeamSize() {
        return 2;
    }

    /**
     * Lets the player into the match; false when they are refused.
     */
    public abstract boolean onPlayerJoin(PlayerEntity player, String... args);

    public void onForcedRestart() {
    }

    public void addDebugInfo(ArrayList<String> info) {
    }

    public boolean isRageQuitEnabled() {
        return true;
    }

    public boolean isSpectatable() {
        return false;
    }

    public boolean allowsTeamSwitch() {
        return true;
    }

    public boolean allowsBuilding() {
        return false;
    }

    public boolean allowsSpawnSelect() {
        return false;
    }

    public boolean hasLobby() {
        return false;
    }

    /**
     * The header is always broadcast. Below requiredPlayers, the method announces that no emeralds
     * are given and stops. Otherwise it announces the amount to everyone, and sends each player an
     * emerald packet only when stats are enabled and the server is hosted.
     */
    protected void sendParticipationReward(int amount, int requiredPlayers) {
        PlayerHelper.broadcastChat(this, "Game", "");
        PlayerHelper.broadcastChat(this, "Game", TextFormatting.WHITE + "" + TextFormatting.BOLD + "Participation Reward");

        ArrayList<String> players = this.getPlayerManager().getPlayerNames();
        if (players.size() < requiredPlayers) {
            PlayerHelper.broadcastChat(this, "Game", TextFormatting.RED + "" + TextFormatting.ITALIC + " (Not enough players to award emeralds)");
            return;
        }

        PlayerHelper.broadcastChat(this, "Game", "  " + TextFormatting.GREEN + "+" + amount + " Emeralds");

        if (FeatureFlags.isStatsEnabled() && ClientSettings.getInstance().hosted) {
            for (String player : players) {
                AchievementSender.send(new MatchInfoPacket(player, "emeralds", amount));
            }
        }
    }

    protected void sendTopPlayers(int limit, String sortBy, int playerLimit, boolean sendTrophies, ArrayList<String> players) {
        this.sendTopPlayers(limit, sortBy, playerLimit, sendTrophies, players, 5);
    }

    /**
     * The reward shrinks by emeraldMultiplier per rank. With limit 3 and multiplier 5, first place
     * gets 15, second 10 and third 5.
     */
    protected void sendTopPlayers(int limit, String sortBy, int playerLimit, boolean sendTrophies, ArrayList<String> players, int emeraldMultiplier) {
        PlayerHelper.broadcastChat(this, "Game", "");
        PlayerHelper.broadcastChat(this, "Game", TextFormatting.WHITE + "" + TextFormatting.BOLD + "Top " + limit + " Players");

        // This notice checks the players argument, but the award check below checks the manager's
        // current player list. The two can disagree if the lists differ.
        if (players.size() < playerLimit) {
            PlayerHelper.broadcastChat(this, "Game", TextFormatting.RED + "" + TextFormatting.ITALIC + "  (Not enough players to award emeralds)");
        }

        ArrayList<String> topPlayers = PlayerHelper.topByStat(this, limit, sortBy, players);
        int emeralds = limit * emeraldMultiplier;

        for (int i = 0; i < topPlayers.size(); i++) {
            PermissionSender permissions = PlayerData.getPermissions(topPlayers.get(i));
            IFormattableTextComponent text = new StringTextComponent("  " + (i + 1) + ". ").func_230529_a_(permissions.getDisplayName());

            // Emeralds and trophies are only sent when stats are enabled and the server is hosted;
            // the ranking line is broadcast in every case.
            if (FeatureFlags.isStatsEnabled() && ClientSettings.getInstance().hosted) {
                if (this.getPlayerManager().getPlayerNames().size() >= playerLimit) {
                    AchievementSender.send(new MatchInfoPacket(topPlayers.get(i), "emeralds", emeralds));
                    text = text.func_230529_a_(new StringTextComponent(TextFormatting.GREEN + "" + TextFormatting.ITALIC + " (+" + emeralds + " Emeralds)"));
                }

                if (sendTrophies) {
                    AchievementSender.send(new MatchInfoPacket(topPlayers.get(i), "trophies", 1));
                }
            }

            PlayerHelper.broadcastChat(this, new StringTextComponent("Game"), text);
            // Decreases on every rank, whether or not emeralds were actually awarded.
            emeralds -= emeraldMultiplier;
        }
    }

    public GameTimer getRoundTimer() {
        return this.roundTimer;
    }

    /**
     * Installing a timer also sets the cooldown to 3600 tick calls and sends players the timer
     * state at once, instead of waiting for the next multiple of 5.
     */
    public void setRoundTimer(GameTimer timer) {
        this.setRoundCooldown(60 * 60);
        this.roundTimer = timer;
        this.sendRoundTimerUpdate(this.roundTimer);
    }

    /**
     * Clearing the timer first makes later ticks skip tickRoundTimer's body until a new timer is
     * set. Every current player's round flag is then cleared.
     */
    private void endRound() {
        this.roundTimer = null;
        PacketSender.send(new RoundEndPacket());
        for (String name : this.getPlayerManager().getPlayerNames()) {
            PlayerData.get(name).setRound(false);
        }
    }

    /**
     * Sends each player its own packet with the timer position, zone id, radius and elapsed count.
     * The cast requires each looked-up player to be a ServerPlayerEntity.
     */
    private void sendRoundTimerUpdate(GameTimer timer) {
        for (String player : this.getPlayerManager().getPlayerNames()) {
            RoundTimerPacket packet = new RoundTimerPacket(timer.x, timer.y, timer.z, timer.zone.id, timer.radius, timer.getElapsed());
            PacketSender.send(packet, (ServerPlayerEntity) PlayerHelper.getPlayer(player));
        }
    }

    public int getRoundCooldown() {
        return this.roundCooldown;
    }

    public void setRoundCooldown(int roundCooldown) {
        this.roundCooldown = roundCooldown;
    }

    public int getMapTime() {
        return this.mapTime;
    }

    public void setMapTime(int mapTime) {
        this.mapTime = mapTime;
    }

    public abstract boolean hasRoundStarted();

    public abstract boolean hasRoundEnded();

    /**
     * Probability must be positive, or Random.nextInt throws IllegalArgumentException. Only runs
     * with stats enabled, hosting on and at least 4 players.
     */
    protected void requestDrops(int probability) {
        if (FeatureFlags.isStatsEnabled() && ClientSettings.getInstance().hosted) {
            int playerCount = this.getPlayerManager().getPlayerNames().size();
            if (playerCount >= 4) {
                // One roll gives 0 to probability-1 winners, and 10 or more players add a second
                // roll. With probability 3 and 12 players the count is 0 to 4; zero means no
                // announcement.
                int rolls = this.random.nextInt(probability);
                if (playerCount >= 10) {
                    rolls += this.random.nextInt(probability);
                }
                if (rolls > 0) {
                    PlayerHelper.broadcastChat(this, "Game", "");
                    PlayerHelper.broadcastChat(this, "Game", TextFormatting.AQUA + "Requesting Drops for " + rolls + " Player(s)");

                    ArrayList<String> winners = PlayerHelper.pickRandomPlayers(this, rolls);
                    for (String player : winners) {
                        PlayerHelper.broadcastChat(this, "Game", "  " + TextFormatting.GOLD + player);
                        AchievementSender.send(new UuidPacket(player));
                    }
                }
            }
        }
    }

    public Division getAlliesTeamType() {
        return this.alliesTeamType;
    }

    public void setAlliesTeamType(Division type) {
        this.alliesTeamType = type;
    }

    public Division getAxisTeamType() {
        return this.axisTeamType;
    }

    public void setAxisTeamType(Division type) {
        this.axisTeamType = type;
    }

    public abstract boolean hasClassSelection();

    /**
     * Looks up the map's BlockMaterials entry each time, so the result follows the current map
     * name.
     */
    public MapType getMapType() {
        return BlockMaterials.getByName(this.getMapName()).mapType;
    }

    public void setMapType(MapType type) {
        this.mapType = type;
    }

    private ArrayList<GameTrigger> getGameTriggers() {
        return this.gameTriggers;
    }

    public void addTrigger(GameTrigger trigger) {
        this.gameTriggers.add(trigger);
    }

    public UUID getMatchId() {
        return this.matchId;
    }

    public ArrayList<SpawnData> getSpawnPoints() {
        return this.spawnPoints;
    }

    public void setSpawnPoints(ArrayList<SpawnData> spawnPoints) {
        this.spawnPoints = spawnPoints;
    }

    /**
     * Ambient category of a map; each constant owns a weighted table of sound effects filled by
     * the static block below.
     */
    public enum MapType {

        FOREST(0),
        DESERT(1),
        FARMLAND(2),
        FARMLAND_WAR(3),
        TOWN(4),
        TOWN_WAR(5),
        CITY(6),
        CITY_WAR(7),
        NIGHT(8),
        BEACH_WAR(9),
        BOOTCAMP(10),
        BASE_GERMAN(11),
        SNOWY(12);

        /**
         * Each constant's index equals its declaration position, 0 through 12. fromIndex matches
         * on this field.
         */
        public final int index;
        private final WeightedMap<ChainableEffect> effectTable = new WeightedMap<>();

        // Weighted ambient sound pool for each map type
        static {
            // Enum constants are built before a static block runs, so every effectTable already
            // exists here. All 13 constants get at least one entry.
            FOREST.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DAY, false), 50.0);
            DESERT.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DAY, false), 50.0);
            DESERT.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_SPARSE, false), 10.0);
            DESERT.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DISTANT, false), 5.0);
            FARMLAND.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DAY, false), 50.0);
            FARMLAND.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_SPARSE, false), 5.0);
            FARMLAND.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_FIELD, false), 2.0);
            FARMLAND_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DAY, false), 50.0);
            FARMLAND_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_SPARSE, false), 5.0);
            FARMLAND_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_FIELD, false), 2.0);
            FARMLAND_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_BATTLE, false), 35.0);
            FARMLAND_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_BATTLE_FAR, false), 35.0);
            FARMLAND_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DISTANT, false), 5.0);
            TOWN.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DAY, false), 50.0);
            TOWN.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_SPARSE, false), 5.0);
            TOWN_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DAY, false), 50.0);
            TOWN_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_SPARSE, false), 5.0);
            TOWN_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_BATTLE, false), 35.0);
            TOWN_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_BATTLE_FAR, false), 25.0);
            TOWN_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DISTANT, false), 5.0);
            CITY.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DAY, false), 50.0);
            CITY_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DAY, false), 50.0);
            CITY_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_BATTLE, false), 35.0);
            CITY_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_BATTLE_FAR, false), 25.0);
            CITY_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DISTANT, false), 5.0);
            CITY_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_HEAVY_BATTLE, false), 8.0);
            BEACH_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_COAST, false), 50.0);
            BEACH_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_BATTLE, false), 35.0);
            BEACH_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_BATTLE_FAR, false), 25.0);
            BEACH_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DISTANT, false), 5.0);
            BEACH_WAR.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_HEAVY_BATTLE, false), 8.0);
            NIGHT.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_NIGHT, false), 25.0);
            NIGHT.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_SPARSE, false), 5.0);
            BOOTCAMP.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DAY, false), 50.0);
            BOOTCAMP.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_SPARSE, false), 5.0);
            BOOTCAMP.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_FIELD, false), 2.0);
            BOOTCAMP.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DISTANT, false), 10.0);
            BASE_GERMAN.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_COAST, false), 50.0);
            BASE_GERMAN.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_BATTLE, false), 35.0);
            BASE_GERMAN.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_BATTLE_FAR, false), 25.0);
            BASE_GERMAN.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_DISTANT, false), 5.0);
            BASE_GERMAN.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_HEAVY_BATTLE, false), 8.0);
            SNOWY.addEffect(new AmbientSoundEffect(Sounds.AMBIENT_SNOW, false), 8.0);
        }

        MapType(int index) {
            this.index = index;
        }

        /**
         * Unknown indices fall back to FOREST rather than failing.
         */
        public static MapType fromIndex(int index) {
            for (final MapType mapType : MapType.values()) {
                if (mapType.index == index) {
                    return mapType;
                }
            }

            return FOREST;
        }

        /**
         * Matches the constant name ignoring case, so "city_war" gives CITY_WAR. Unknown names
         * fall back to FOREST, and a null name throws on toLowerCase.
         */
        public static MapType fromName(String name) {
            for (final MapType mapType : MapType.values()) {
                if (mapType.toString().toLowerCase().equals(name.toLowerCase())) {
                    return mapType;
                }
            }

            return FOREST;
        }

        public ChainableEffect pickRandomEffect() {
            return effectTable.pickRandom();
        }

        /**
         * The chance is passed as the weight ahead of the effect, the argument order
         * WeightedMap.add expects here.
         */
        public void addEffect(ChainableEffect effect, double chance) {
            effectTable.add(chance, effect);
        }

        /**
         * An effect that can be linked to a follow-up, so one pick can play several effects in
         * sequence.
         */
        public static abstract class ChainableEffect {

            private ChainableEffect next;

            /**
             * Recurses down the chain. A chain that loops back on itself would recurse until the
             * stack overflows.
             */
            public void playChain() {
                this.apply();
                if (this.next != null) {
                    this.next.playChain();
                }
            }

            /**
             * Returns this rather than the new effect, so calls can be chained on the head.
             */
            public ChainableEffect setNext(ChainableEffect effect) {
                this.next = effect;
                return this;
            }

            public abstract void apply();

        }

        /**
         * Plays a sound at a random nearby spot, depending on whether that spot has blocks
         * overhead.
         */
        public static class AmbientSoundEffect extends ChainableEffect {

            private final Random random = new Random();
            private final SoundEvent sound;
            private final boolean requiresDaylight;

            public AmbientSoundEffect(SoundEvent sound, boolean requiresDaylight) {
                this.sound = sound;
                this.requiresDaylight = requiresDaylight;
            }

            @Override
            public void apply() {
                // Uses the client's own player and world, so this only runs client-side.
                Minecraft minecraft = Minecraft.func_71410_x();
                int range = 32;
                Vector3d position = minecraft.field_71439_g.func_213303_ch();
                // The spot is one block above the player, shifted on X and Z by values from
                // getRandomNumberInRange(-32, 32).
                BlockPos pos = new BlockPos(position.func_82615_a() + MathHelperBF.getRandomNumberInRange(-range, range), position.func_82617_b() + 1.0, position.func_82616_c() + MathHelperBF.getRandomNumberInRange(-range, range));

                // True when the heightmap top lies above the chosen position (something overhead)
                boolean covered = minecraft.field_71441_e.func_205770_a(Heightmap.Type.MOTION_BLOCKING, pos).func_177956_o() > MathHelper.func_76141_d(pos.func_177956_o());
                // With requiresDaylight true the sound plays only at open spots; with false it
                // plays only at covered ones. Every effect registered in the static block passes
                // false.
                if (this.requiresDaylight) {
                    if (covered) return;
                } else {
                    if (!covered) return;
                }

                // Volume is 10, and pitch is 0.8 plus 0.1 times a value from 0 to 3, giving 0.8,
                // 0.9, 1.0 or 1.1.
                minecraft.field_71441_e.func_184156_a(pos, this.sound, SoundCategory.AMBIENT, 10.0f, 0.8f + 0.1f * this.random.nextInt(4), false);
            }

        }

    }

    /**
     * Sounds of the match for the local player.
     */
    public static class Audio {

        /**
         * A client-side cue the local player hears as it is. Every cue of the mod is made with
         * false, and the flag changes nothing about how it plays.
         */
        public static class Cue {

            private final SoundEvent sound;

            public Cue(SoundEvent sound, boolean positional) {
                this.sound = sound;
            }

            /**
             * Plays through the client sound handler with both float arguments set to 1.0.
             */
            public void play() {
                Minecraft.func_71410_x().func_147118_V().func_147682_a(SimpleSound.func_194007_a(this.sound, 1.0f, 1.0f));
            }

        }

    }

}
