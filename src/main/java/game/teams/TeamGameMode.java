package game.teams;

import bf.damage.SelfDamageSource;
import bf.player.PlayerData;
import bf.debug.DebugFlags;
import bf.network.AchievementSender;
import bf.settings.ClientSettings;
import bf.core.FeatureFlags;
import bf.sound.IndexedSoundEvent;
import bf.sound.Sounds;
import bf.teams.Division.Regiment;
import app.game.util.GameMode;
import app.game.util.GameState;
import app.game.util.Loadout;
import app.game.util.PlayerHelper;
import app.game.util.PopupMessage;
import app.game.util.SpawnPoint;
import app.game.util.GameMatch;
import app.game.util.Team;
import packets.state.MatchInfoPacket;

import java.util.ArrayList;
import java.util.Calendar;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.GameType;

public class TeamGameMode extends GameMode
{
    public static final int GAME_LENGTH = 400;
    public static final int SPAWN_PROTECTION_TICKS = 5 * 30;

    public SpawnPoint respawnPolicy;

    /**
     * The main constructor of this {@link GameMode}
     */
    public TeamGameMode(GameMatch match)
    {
        super(match);
        // getMaxPlayers() returns 24, so each team gets 24 / 2 = 12 slots.
        int teamSize = getMaxPlayers() / 2;
        addTeam(new Team("Allies", teamSize, Style.field_240709_b_.func_240718_a_(Color.func_240743_a_(0x747948))));
        addTeam(new Team("Axis", teamSize, Style.field_240709_b_.func_240718_a_(Color.func_240743_a_(0x7E3831))));
    }

    /**
     * Assigns a match participant to a given {@link Team}.
     */
    @Override
    public void joinTeam(PlayerEntity player, String teamName)
    {
        // The player's data, inventory and game type are reset before the welcome messages and
        // loadout.
        Team team = getTeam(teamName);

        // Reset the player to correct defaults
        PlayerData.get(player).reset();
        player.field_71071_by.func_174888_l();
        player.func_71033_a(GameType.ADVENTURE);

        // Send the welcome messages to the player.
        getMatch().sendWelcomeMessages(player, team);

        // Give the loadout for this team.
        PlayerHelper.giveLoadout(player, team.getLoadout());
        PlayerHelper.refillHealth(player);
        PlayerHelper.sendTitle(player, new StringTextComponent(team.name + " Team").func_230530_a_(team.style));

        // Add Spawn Protection
        PlayerHelper.setStat(getMatch(), player, "spawnPro", SPAWN_PROTECTION_TICKS);
    }

    /**
     * Called when a player leaves the match.
     * Removes the player's match data, moves them according to the
     * respawn policy and clears their inventory.
     */
    @Override
    public void onPlayerRemoved(PlayerEntity player)
    {
        super.onPlayerRemoved(player);

        if (player != null)
        {
            // Count a played game once the player has enough play time
            if (getMatch().getOrCreatePlayerData(player.func_195047_I_()).getInteger("playTime") > 20 * 30 && FeatureFlags.isStatsEnabled() && ClientSettings.getInstance().hosted)
            {
                AchievementSender.send(new MatchInfoPacket(player, "games", 1));
            }

            // Remove the players temporary data from the Game Match
            getMatch().removePlayerData(player);

            // Re-Spawn the player based on the current respawn policy.
            PlayerHelper.teleport(player, respawnPolicy);
            player.field_71071_by.func_174888_l();
        }
    }

    /**
     * Called for each {@link PlayerEntity} on every tick.
     * <p>
     * Counts play time and handles spawn protection.
     */
    @Override
    public void onPlayerTick(PlayerEntity player)
    {
        if (getMatch().getState() == GameState.GAME)
        {
            PlayerHelper.addStat(getMatch(), player, "playTime");
        }

        // Spawn Protection: Expire on movement or sneak!
        int sTicks = PlayerHelper.getStat(getMatch(), player, "spawnPro");
        // sTicks holds the value from before this tick's decrement. It counts down by one each
        // tick from SPAWN_PROTECTION_TICKS (150).
        if (sTicks > 0)
            PlayerHelper.subtractStat(getMatch(), player, "spawnPro");
        // Position changes are ignored until field_70173_aa reaches 20.
        boolean moved = (player.field_70173_aa >= 20 && player.field_70142_S != player.func_233580_cy_().func_177958_n()) || (player.field_70173_aa >= 20 && player.field_70136_U != player.func_233580_cy_().func_177952_p());
        // Protection can only be cancelled once sTicks is below 150 - 30 = 120. That means the
        // first 30 ticks after a spawn always keep it, whatever the player does.
        if (sTicks < SPAWN_PROTECTION_TICKS - 30 && (moved || player.func_213453_ef() || player.func_233580_cy_().func_177956_o() > player.field_70137_T))
            PlayerHelper.setStat(getMatch(), player, "spawnPro", 0);
    }

    /**
     * Called when a {@link PlayerEntity} dies.
     * <p>
     * Updates scores, kill streaks, first blood and death statistics.
     */
    @Override
    public void onPlayerKilled(PlayerEntity player, DamageSource cause)
    {
        if (!player.field_70170_p.func_201670_d())
        {
        	Entity attacker = cause.func_76346_g();

            // Parse a player source and set them as the attacker
            if (attacker instanceof PlayerEntity)
            {
                PlayerEntity killer = (PlayerEntity) attacker;
                // Achievements are checked for every player attacker, including self-kills and kills
                // outside GAME.
                PlayerHelper.checkAchievements(player, cause, getMatch());

                Team killerTeam = getTeam(killer);

                // Fix Abuse: Don't count self-kills / suicides!
                if (getMatch().getState() == GameState.GAME && !killer.func_195047_I_().equalsIgnoreCase(player.func_195047_I_()))
                {
                    // A killer without a team scores for no team.
                    if (killerTeam != null)
                        killerTeam.setStat("score", killerTeam.getStat("score") + 1);
                    PlayerHelper.addStat(getMatch(), killer, "kills");
                    PlayerHelper.addStat(getMatch(), killer, "score");
                    PlayerHelper.addStat(getMatch(), killer, "streak");

                    // Track kill-streaks and display messages
                    int oldKillStreak = PlayerHelper.getStat(getMatch(), player, "streak");
                    if (oldKillStreak >= 5)
                    {
                        PlayerHelper.playSound(getPlayerNames(), Sounds.KILL_STREAK);
                        PlayerHelper.broadcastChat(getMatch(), "Game", TextFormatting.DARK_RED + killer.func_195047_I_() + " ended " + player.func_195047_I_() + "'s " + oldKillStreak + " kill streak!");
                    }
                    PlayerHelper.setStat(getMatch(), player, "streak", 0);

                    // Reward Kill Streaks with additional "score"
                    int killStreak = PlayerHelper.getStat(getMatch(), killer, "streak");
                    // Fires on every multiple of 5. The bonus equals the streak, so a 10-kill
                    // streak adds 10 score on top of the usual +1.
                    if (killStreak != 0 && killStreak % 5 == 0)
                    {
                        TextFormatting textColor;
                        IndexedSoundEvent sound;

                        switch (killStreak)
                        {
                        case 5:
                            textColor = TextFormatting.GREEN;
                            sound = Sounds.KILL_STREAK_5;
                            break;
                        case 10:
                            textColor = TextFormatting.GREEN;
                            sound = Sounds.KILL_STREAK_10;
                            break;
                        case 15:
                            textColor = TextFormatting.AQUA;
                            sound = Sounds.KILL_STREAK_15;
                            break;
                        case 20:
                            textColor = TextFormatting.RED;
                            sound = Sounds.KILL_STREAK_20;
                            break;
                        case 25:
                            textColor = TextFormatting.DARK_RED;
                            sound = Sounds.KILL_STREAK_25;
                            break;
                        case 30:
                            textColor = TextFormatting.DARK_RED;
                            sound = Sounds.KILL_STREAK_30;
                            break;
                        // Streaks of 35 and above fall through to the default style.
                        default:
                            textColor = TextFormatting.DARK_RED;
                            sound = Sounds.KILL_STREAK_DEFAULT;
                            break;
                        }

                        // Apply Kill-Streak formatting
                        String formatString = "" + TextFormatting.BOLD + textColor + killStreak + " kill streak!";
                        PlayerHelper.playSound(getPlayerNames(), sound);
                        PlayerHelper.addStat(getMatch(), killer, "score", killStreak);
                        PlayerHelper.broadcastChat(getMatch(), "Game", killer.func_195047_I_() + " has a " + formatString);
                    }
                    if (getMatch().isDevelopmentServer())
                        AchievementSender.send(new MatchInfoPacket(killer, "kills", 1));

                    // Play First-Blood sound effect & message
                    TeamMatch killRace = (TeamMatch) getMatch();
                    // A null or empty name both count as no first blood yet. Setting the name
                    // below makes this fire once per match.
                    if (killRace.firstBloodPlayer == null || killRace.firstBloodPlayer.length() <= 0)
                    {
                        PlayerHelper.sendPopup(killer, new PopupMessage(new TranslationTextComponent("bf.popup.message.firstblood").func_240699_a_(TextFormatting.DARK_RED).func_240699_a_(TextFormatting.BOLD), 80));
                        PlayerHelper.broadcastChat(getMatch(), "Game", TextFormatting.DARK_RED + killer.func_195047_I_() + " drew First Blood!");
                        PlayerHelper.addStat(getMatch(), killer, "score");
                        PlayerHelper.playSound(getMatch().getPlayerManager().getPlayerNames(), Sounds.FIRST_BLOOD);
                        killRace.firstBloodPlayer = killer.func_195047_I_();

                        if (getMatch().isDevelopmentServer())
                            AchievementSender.send(new MatchInfoPacket(killer, "firstBlood", 1));
                    }
                }
            }

            // Runs for every death on this side, whether or not a player caused it.
            dropItems(player, cause, true, true);

            if (getMatch().getState() == GameState.GAME)
            {
                // Record the death
                PlayerHelper.addStat(getMatch(), player, "deaths");
                // Stores the death time in epoch milliseconds.
                PlayerData.get(player).setLastDeath(Calendar.getInstance().getTime().getTime());

                if (getMatch().isDevelopmentServer())
                    AchievementSender.send(new MatchInfoPacket(player, "deaths", 1));
            }
        }
    }

    /**
     * Spawns a {@link PlayerEntity} with full health, the team loadout,
     * spawn protection and their selected class.
     */
    @Override
    public void onPlayerRespawn(PlayerEntity player)
    {
        // Restore full health
        player.func_70606_j(player.func_110138_aP());
        PlayerHelper.giveLoadout(player, getTeam(player).getLoadout());
        PlayerHelper.refillHealth(player);

        // Add Spawn Protection
        PlayerHelper.setStat(getMatch(), player, "spawnPro", SPAWN_PROTECTION_TICKS);

        // Re-load the players class
        String pClass = getMatch().getOrCreatePlayerData(player.func_195047_I_()).getString("class");
        Team team = null;
        if ((team = getTeam(player)) != null && pClass != null)
        {
            // The chosen class loadout is given after the team loadout from above. It only happens
            // when a team is found and a class is stored.
            PlayerHelper.giveLoadout(player, PlayerHelper.findLoadout(getMatch(), team, pClass));
            player.func_184185_a(Sounds.RESPAWN, 0.8F, 1.0F);
        }
    }

    /**
     * Determines if a {@link PlayerEntity} can be attacked with the given {@link DamageSource}.
     * <p>
     * Players cannot damage members of their own {@link Team} or players
     * under spawn protection.
     */
    @Override
    public boolean canDamagePlayer(PlayerEntity player, DamageSource cause)
    {
    	Entity attacker = cause.func_76346_g();
        if (attacker instanceof PlayerEntity)
        {
            PlayerEntity killer = (PlayerEntity) attacker;

            // Attacking ends the attacker's spawn protection
            if (PlayerHelper.getStat(getMatch(), killer, "spawnPro") > 0)
                PlayerHelper.setStat(getMatch(), killer, "spawnPro", 0);

            // Names are compared without regard to case. A player can only damage themself through
            // a SelfDamageSource.
            if (player.func_195047_I_().equalsIgnoreCase(killer.func_195047_I_()))
                return cause instanceof SelfDamageSource; // Some death sources can self inflict
            else if (getTeam(player) == null || getTeam(killer) == null || !getTeam(player).name.equalsIgnoreCase(getTeam(killer).name))
                return PlayerHelper.getStat(getMatch(), player, "spawnPro") <= 0;
            return false; // TDM will prevent Ally vs. Ally dealings of DMG
        }
        return true; // Allow all other sources of damage
    }

    /**
     * Determines if a {@link LivingEntity} can be attacked with the given {@link DamageSource}.
     */
    @Override
    public boolean canLivingTakeDamage(LivingEntity mob, DamageSource cause)
    {
        return true;
    }

    /**
     * Returns the number of slots available
     * for a {@link Team}.
     */
    @Override
    public int getMaxPlayers()
    {
        return 24;
    }

    /**
     * A command callback that switches the {@link PlayerEntity}
     * from one {@link Team} to another.
     */
    @Override
    public void switchTeam(PlayerEntity player)
    {
        // Class and unit are cleared before the switch is checked, so they are reset even when the
        // switch is refused.
        getMatch().getPlayerData(player).setString("class", "");
        getMatch().getPlayerData(player).setInteger("unit", 0);

        // Switch to the opposing team.
        Team oldTeam = getTeam(player), newTeam = null;
        if (oldTeam != null)
        {
            // Any team not named Axis switches to Axis.
            if (oldTeam.name.equalsIgnoreCase("Axis"))
                newTeam = getTeam("Allies");
            else
                newTeam = getTeam("Axis");
        }

        // Assign new team if possible
        if (newTeam != null && !newTeam.isFull())
        {
            oldTeam.removeMember(player);
            getMatch().removePlayerData(player);
            player.field_71071_by.func_174888_l();

            assignTeam(player, newTeam.name);
            PlayerHelper.broadcastChat(getMatch(), "Game", player.func_195047_I_() + " switched to Team " + newTeam.name);
            // Marks the switched player as dead after reassignment.
            PlayerHelper.setStat(getMatch(), player, "isdead", 1);
        }
    }

    /**
     * Filters the drops of a {@link PlayerEntity}.
     */
    @Override
    public ArrayList<ItemEntity> filterDrops(PlayerEntity player, ArrayList<ItemEntity> drops)
    {
        return null; // Do not filter drops
    }

    /**
     * Adds an {@link ItemStack} to the players inventory.
     */
    @Override
    public boolean canDropItem(PlayerEntity player, ItemStack item)
    {
        player.field_71071_by.func_70441_a(item);
        PlayerHelper.reorderInventory(player);
        // The item is always added to the inventory, yet false is returned.
        return false;
    }

    /**
     * Determines if a {@link PlayerEntity} is allowed to pickup items.
     */
    @Override
    public boolean canPickUpItem(PlayerEntity player, ItemStack pickedUpItem, ItemEntity sourceItem)
    {
        return false; // Always prevent
    }

    /**
     * Formats a chat message.
     * <p>
     * Team chat messages are prefixed and only shown when both players
     * are on the same team and the message is not filtered.
     */
    @Override
    public IFormattableTextComponent filterChatMessage(boolean isTeamChatting, IFormattableTextComponent text, String playerSending, String textChannel)
    {
        // This is a client side only operation
        PlayerData filter = PlayerData.get(playerSending);
        if (isTeamChatting)
        {
            String localPlayerName = Minecraft.func_71410_x().func_110432_I().func_111285_a();
            // The TEAM prefix is added before deciding whether the message is shown at all.
            text = new StringTextComponent(TextFormatting.BOLD + "TEAM " + TextFormatting.RESET).func_230529_a_(text);

            // The message is shown only when the local player and the sender are on the same
            // team and the sender's filter allows it.
            if (getPlayerTeam(localPlayerName).name.equals(getPlayerTeam(playerSending).name) && !filter.isFiltered())
                return text;
            return null; // Do not send
        }
        return text; // All is well
    }

    /**
     * Determines if a {@link PlayerEntity} is allowed to place blocks.
     */
    @Override
    public boolean canPlaceBlock(PlayerEntity player, Block block)
    {
        return false;
    }

    /**
     * Determines if a {@link PlayerEntity} is allowed to break blocks.
     */
    @Override
    public boolean canBreakBlock(PlayerEntity player, Block block)
    {
        return false;
    }

    /**
     * Attempts to grab the winning team.
     * @return {@code NULL} if are tied
     */
    public Team getWinningTeam()
    {
        int axis = getTeam("Axis").getStat("score");
        int allies = getTeam("Allies").getStat("score");
        // Equal scores give null, so callers must handle a tie.
        return axis == allies ? null : (axis > allies ? getTeam("Axis") : getTeam("Allies"));
    }

    /**
     * Determines if the game is still running.
     * <p>
     * Returns {@code false} in debug mode, after the game, in the last
     * 180 seconds of the game, or once a {@link Team} has reached the score limit.
     */
    @Override
    public boolean isOpen()
    {
        if (DebugFlags.isDebugMode())
            return false;

        // Allies v.s. Axis
        if (getMatch().getState() == GameState.POSTGAME)
            return false;
        else if (getMatch().getState() == GameState.GAME)
        {
            TeamMatch killRace = ((TeamMatch) getMatch());
            // During GAME the mode reports inactive in the last 60 * 3 = 180 seconds of the timer.
            if (killRace.timer.getSeconds() < 60 * 3)
                return false;
        }

        int axis = getTeam("Axis").getStat("score");
        int allies = getTeam("Allies").getStat("score");
        // Scores are whole numbers, so a team ends the game on reaching 43. At 42 the game is
        // still active.
        return !(axis >= 42.5) && !(allies >= 42.5);
    }

    /**
     * Gets the respawn policy for this game mode
     */
    @Override
    public SpawnPoint getSpawnPoint()
    {
        return respawnPolicy;
    }

    /**
     * Requests a {@link PlayerEntity} to change their player class
     */
    @Override
    public void requestClassChange(PlayerEntity player, String newClass)
    {
        String playerId = player.func_195047_I_();
        Team pTeam = getTeam(player);
        Loadout loadout = PlayerHelper.findLoadout(getMatch(), pTeam, newClass);
        // The class is granted only while fewer than getLimit() players on this team hold it.
        if (PlayerHelper.countClass(getMatch(), newClass, pTeam.name) < loadout.getLimit())
        {
            // Only a null class counts as a first pick. After switchTeam the class is "", not
            // null, so the player gets the re-spawn message instead of an immediate loadout.
            boolean firstTime = getMatch().getOrCreatePlayerData(player.func_195047_I_()).getString("class") == null;
            getMatch().getOrCreatePlayerData(player.func_195047_I_()).setString("class", newClass);
            if (firstTime)
            {
                PlayerHelper.giveLoadout(player, loadout);
                player.func_184185_a(Sounds.RESPAWN, 0.8F, 1.0F);
            }
            else
                PlayerHelper.sendChat(getMatch(), playerId, "Game", "You will re-spawn with the " + newClass + " class!");
        }
        else
            PlayerHelper.sendChat(getMatch(), playerId, "Game", "Cannot change to this class! Too many players as class (" + TextFormatting.WHITE + loadout.getLimit() + TextFormatting.GRAY + ")");
    }

    /**
     * Requests a {@link PlayerEntity} to switch their unit
     */
    @Override
    public void selectUnit(PlayerEntity player, int unit)
    {
        String playerId = player.func_195047_I_();
        Regiment regiment = (getTeam(player).isAllies() ? getMatch().getAlliesTeamType() : getMatch().getAxisTeamType()).getRegiment(unit);
        if (regiment == null)
            PlayerHelper.sendChat(getMatch(), playerId, "Game", "Invalid Unit selected! Try again!");
        else
        {
            PlayerHelper.sendChat(getMatch(), playerId, "Game", "You've joined the '" + TextFormatting.WHITE + regiment.getDisplayName() + TextFormatting.GRAY + "' unit!");
            // Only a unit with a regiment is stored.
            getMatch().getPlayerData(player).setInteger("unit", unit);
        }
    }

    @Override
    public boolean allowsSpectating(PlayerEntity player)
    {
        return false;
    }
}
