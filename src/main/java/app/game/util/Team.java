/*
 * Keeps one side of a match: member names, spawn points, a loadout and integer stats. GameMode
 * places players through addPlayer, removePlayer and isFull, and getSpawn picks among the spawns
 * at random. write and read save the spawns, roster and "score" stat under keys prefixed with
 * "team" plus the name, so read finds the data only on a team of the same name.
 */
package app.game.util;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.Style;

/**
 * One side of a match: its members by name, its spawn points and its stats (such as "score").
 * It is saved under keys prefixed with its name.
 */
public class Team {

    /**
     * Each team has its own generator, used only by getSpawn.
     */
    private final Random random = new Random();
    public final String name;
    public final int maxPlayers;
    public final Style style;
    public final ArrayList<SpawnPoint> spawns = Lists.newArrayList();
    private final ArrayList<String> playerNames = Lists.newArrayList();
    private final TreeMap<String, Integer> stats = new TreeMap<>();
    private Loadout loadout = new Loadout();

    public Team(String name, int maxPlayers, Style style) {
        this.name = name;
        this.maxPlayers = maxPlayers;
        this.style = style;
    }

    public boolean isAllies() {
        return "Allies".equals(this.name);
    }

    /**
     * With maxPlayers at zero or below, the team is full from the start; a name never counts
     * twice, since addPlayer skips duplicates.
     */
    public boolean isFull() {
        return this.playerNames.size() >= this.maxPlayers;
    }

    /**
     * A random spawn of this team, or null when it has none.
     */
    public SpawnPoint getSpawn() {
        if (this.spawns.isEmpty()) {
            return null;
        }

        return this.spawns.get(this.random.nextInt(this.spawns.size()));
    }

    /**
     * Returns the live roster, so changes made through it change the team.
     */
    public ArrayList<String> getPlayerNames() {
        return this.playerNames;
    }

    public boolean hasPlayer(String player) {
        return this.playerNames.contains(player);
    }

    public void addPlayer(String player) {
        if (!this.playerNames.contains(player)) {
            this.playerNames.add(player);
        }
    }

    public void removePlayer(String player) {
        this.playerNames.remove(player);
    }

    public void removeMember(PlayerEntity player) {
        this.removePlayer(player.func_195047_I_());
    }

    public void clearPlayers() {
        this.playerNames.clear();
    }

    /**
     * A stat never set reads as 0.
     */
    public int getStat(String key) {
        Integer value = this.stats.get(key);
        return value == null ? 0 : value;
    }

    public void setStat(String key, int value) {
        this.stats.put(key, value);
    }

    public Loadout getLoadout() {
        return this.loadout;
    }

    public void setLoadout(Loadout loadout) {
        this.loadout = loadout;
    }

    public void write(FDSTagCompound tag) {
        String prefix = "team" + this.name;
        // The count tells read how many spawn keys to look for; for a team "Allies" the keys are
        // "teamAlliesSpawnCount", then "teamAlliesSpawn0", "teamAlliesSpawn1" and so on.
        tag.setInteger(prefix + "SpawnCount", this.spawns.size());
        for (int i = 0; i < this.spawns.size(); i++) {
            this.spawns.get(i).write(prefix + "Spawn" + i, tag);
        }

        tag.setStringArrayList(prefix + "Players", new ArrayList<>(this.playerNames));
        // Only the "score" stat is saved; other stats and the loadout are not.
        tag.setInteger(prefix + "Score", this.getStat("score"));
    }

    /**
     * The spawns and roster are replaced by the stored ones.
     */
    public void read(FDSTagCompound tag) {
        String prefix = "team" + this.name;
        // Without a stored count the current spawns are kept; with one, a missing spawn entry is
        // skipped rather than added as null.
        if (tag.hasTag(prefix + "SpawnCount")) {
            this.spawns.clear();
            int count = tag.getInteger(prefix + "SpawnCount");
            for (int i = 0; i < count; i++) {
                SpawnPoint spawn = SpawnPoint.read(prefix + "Spawn" + i, tag);
                if (spawn != null) {
                    this.spawns.add(spawn);
                }
            }
        }

        if (tag.hasTag(prefix + "Players")) {
            this.playerNames.clear();
            this.playerNames.addAll(tag.getStringArrayList(prefix + "Players"));
        }

        // The score is set whether or not the spawn and roster keys were present.
        this.setStat("score", tag.getInteger(prefix + "Score"));
    }

    @Override
    public String toString() {
        return "Team{" + this.name + ", players " + this.playerNames + "/" + this.maxPlayers + ", spawns " + this.spawns.size() + "}";
    }
}
