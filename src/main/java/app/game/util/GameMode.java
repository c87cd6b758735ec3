package app.game.util;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.IFormattableTextComponent;

/**
 * The rules a match is played by: its teams and player list, the join, leave and death-drop
 * handling, and one hook per game event. Each hook's default lets the event through unchanged.
 */
public abstract class GameMode {

    private final GameMatch match;
    private final ArrayList<Team> teams = Lists.newArrayList();
    private final ArrayList<String> playerNames = Lists.newArrayList();

    public GameMode(GameMatch match) {
        this.match = match;
    }

    public GameMatch getMatch() {
        return this.match;
    }

    public void addTeam(Team team) {
        this.teams.add(team);
    }

    public ArrayList<Team> getTeams() {
        return this.teams;
    }

    public Team getTeam(String name) {
        for (Team team : this.teams) {
            if (team.name.equals(name)) {
                return team;
            }
        }

        return null;
    }

    /**
     * The player's team, or null when they have none.
     */
    public Team getTeam(PlayerEntity player) {
        return this.getPlayerTeam(player.func_195047_I_());
    }

    public Team getPlayerTeam(String playerName) {
        for (Team team : this.teams) {
            if (team.hasPlayer(playerName)) {
                return team;
            }
        }

        return null;
    }

    /**
     * The names of the match's players, as a new list: players may leave while a caller goes
     * through it.
     */
    public ArrayList<String> getPlayerNames() {
        return new ArrayList<>(this.playerNames);
    }

    public boolean hasPlayer(String playerName) {
        return this.playerNames.contains(playerName);
    }

    /**
     * The players of the match who are online.
     */
    public ArrayList<PlayerEntity> getOnlinePlayers() {
        ArrayList<PlayerEntity> players = Lists.newArrayList();
        for (String name : this.playerNames) {
            PlayerEntity player = PlayerHelper.getPlayer(name);
            if (player != null) {
                players.add(player);
            }
        }

        return players;
    }

    /**
     * Puts the player in the named team and the match, then runs the join hook. False when the
     * team does not exist or the team or the match is full.
     */
    public boolean assignTeam(PlayerEntity player, String teamName) {
        Team team = this.getTeam(teamName);
        String name = player.func_195047_I_();
        if (team == null || team.isFull() || (!this.hasPlayer(name) && this.playerNames.size() >= this.getMaxPlayers())) {
            return false;
        }

        for (Team other : this.teams) {
            other.removePlayer(name);
        }
        team.addPlayer(name);
        if (!this.hasPlayer(name)) {
            this.playerNames.add(name);
        }

        this.joinTeam(player, teamName);
        return true;
    }

    /**
     * Takes the player out of the match through the leave hook.
     */
    public void removePlayer(PlayerEntity player) {
        this.onPlayerRemoved(player);
    }

    /**
     * Drops the player's items where they stand unless they are discarded, and empties the
     * inventory when asked.
     */
    public void dropItems(PlayerEntity player, DamageSource source, boolean discard, boolean clearInventory) {
        if (!discard) {
            for (ItemStack stack : player.field_71071_by.field_70462_a) {
                if (!stack.func_190926_b()) {
                    player.field_70170_p.func_217376_c(new ItemEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), stack.func_77946_l()));
                }
            }
        }

        if (clearInventory) {
            player.field_71071_by.func_174888_l();
        }
    }

    /**
     * Called once the player is in the team and the match.
     */
    public void joinTeam(PlayerEntity player, String teamName) {
    }

    /**
     * Leave hook. The player may be null; otherwise they are taken out of their team and the
     * match.
     */
    public void onPlayerRemoved(PlayerEntity player) {
        if (player != null) {
            String name = player.func_195047_I_();
            for (Team team : this.teams) {
                team.removePlayer(name);
            }
            this.playerNames.remove(name);
        }
    }

    public void onPlayerTick(PlayerEntity player) {
    }

    public void onPlayerKilled(PlayerEntity player, DamageSource source) {
    }

    public void onPlayerRespawn(PlayerEntity player) {
    }

    public void onPlayerShoot(PlayerEntity player, ItemStack stack) {
    }

    public boolean canDamagePlayer(PlayerEntity player, DamageSource source) {
        return true;
    }

    public boolean canLivingTakeDamage(LivingEntity entity, DamageSource source) {
        return true;
    }

    /**
     * The room of all teams together.
     */
    public int getMaxPlayers() {
        int max = 0;
        for (Team team : this.teams) {
            max += team.maxPlayers;
        }

        return max;
    }

    public void switchTeam(PlayerEntity player) {
    }

    /**
     * The drops to keep, or null to leave them unchanged.
     */
    public ArrayList<ItemEntity> filterDrops(PlayerEntity player, ArrayList<ItemEntity> drops) {
        return null;
    }

    /**
     * False cancels the toss.
     */
    public boolean canDropItem(PlayerEntity player, ItemStack stack) {
        return true;
    }

    /**
     * False cancels the pickup.
     */
    public boolean canPickUpItem(PlayerEntity player, ItemStack stack, ItemEntity item) {
        return true;
    }

    /**
     * Client side: the message to show, or null to hide it.
     */
    public IFormattableTextComponent filterChatMessage(boolean team, IFormattableTextComponent message, String playerSending, String textChannel) {
        return message;
    }

    public boolean canBreakBlock(PlayerEntity player, Block block) {
        return true;
    }

    public boolean canPlaceBlock(PlayerEntity player, Block block) {
        return true;
    }

    public void onCustomEvent(PlayerEntity player, String args) {
    }

    public void requestClassChange(PlayerEntity player, String newClass) {
    }

    public void selectUnit(PlayerEntity player, int unit) {
    }

    /**
     * Whether players may join now.
     */
    public boolean isOpen() {
        return true;
    }

    /**
     * Where players go when they leave the match; null when it has no such point.
     */
    public SpawnPoint getSpawnPoint() {
        return null;
    }

    public boolean isGameActive(PlayerEntity player) {
        return false;
    }

    public boolean allowsSpectating(PlayerEntity player) {
        return false;
    }
}
