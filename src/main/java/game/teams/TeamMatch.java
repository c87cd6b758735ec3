/*
 * Runs a team match as a state machine that tick advances once per call. IDLE waits for a first
 * player, PREGAME counts down while enough players are present, GAME ends on timeout or when the
 * leading team reaches WINNING_SCORE, and POSTGAME announces the result, opens and closes the map
 * vote, then calls reset to return to IDLE. TeamGameMode holds the teams and players. The timer
 * field is replaced at every stage change, so each stage starts a fresh countdown. Lobby data
 * carries the match data, the respawn policy and each team, and handleCommand turns player
 * commands into team, class, unit and vote actions.
 */
package game.teams;

import app.game.util.GameExtra;
import app.game.util.GameMatch;
import app.game.util.GameMode;
import app.game.util.GameRegistry;
import app.game.util.GameRules;
import app.game.util.GameState;
import app.game.util.GameTimer;
import app.game.util.PlayerHelper;
import app.game.util.SpawnPoint;
import app.game.util.Team;
import bf.core.FeatureFlags;
import bf.web.WebUtils;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.ArrayList;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * Match driving one TeamGameMode, Allies against Axis, through IDLE, PREGAME, GAME and POSTGAME,
 * then reset back to IDLE. The first team to 43 points, or the leader when time runs out, wins.
 */
public class TeamMatch extends GameMatch
{
    /**
     * The GAME stage ends as soon as the leading team's "score" stat is at least this value: a
     * score of 43 ends the match, 42 does not.
     */
    public static final int WINNING_SCORE = 43;

    /**
     * Created in the constructor before reset runs, because reset reads both of its teams.
     */
    private final TeamGameMode teamMode;

    /**
     * The countdown of the current stage.
     */
    public GameTimer timer;
    /**
     * The name of the player who drew first blood in this match, or null.
     */
    public String firstBloodPlayer;

    public TeamMatch()
    {
        // The order of these steps matters: teamMode must exist before reset(null) sets scores and
        // loadouts. The reset also registers and publishes the match, so a new TeamMatch is live
        // as soon as it is built.
        super("tdm");
        this.teamMode = new TeamGameMode(this);
        this.reset(null);
    }

    @Override
    public void tick(World w)
    {
        // The base tick runs first, then the sync. Each stage's case returns, so at most one
        // stage's logic runs per tick.
        super.tick(w);
        // The players keep the match's map and their team's classes on their clients.
        PlayerHelper.syncGame(this);

        switch (this.getState())
        {
        case IDLE:
            // One player is enough to leave IDLE. The 30-second timer that reset created becomes
            // the PREGAME countdown.
            if (this.teamMode.getPlayerNames().size() > 0)
                this.setState(GameState.PREGAME);
            return;
        case PREGAME:
            // The countdown runs only while both teams can be filled.
            if (this.teamMode.getPlayerNames().size() >= this.getMinTeamSize())
                this.timer.tick();

            // This is checked on every tick, even when the timer was not ticked, so PREGAME ends
            // only once a countdown that actually ran reaches its end.
            if (!this.timer.isRunning())
            {
                this.setState(GameState.GAME);
                this.timer = new GameTimer(0, TeamGameMode.GAME_LENGTH);
            }
            return;
        case GAME:
            this.timer.tick();

            // The winner is null on a tie, and announceWinner then prints "Tie Game!".
            Team winner = this.teamMode.getWinningTeam();
            // There are two ways out: the GAME_LENGTH timer runs out (with any scores, including a
            // tie), or the leader reaches 43 before then.
            if (!this.timer.isRunning() || (winner != null && winner.getStat("score") >= WINNING_SCORE))
            {
                this.announceWinner(winner);
                this.setState(GameState.POSTGAME);
                this.timer = new GameTimer(0, 30);
            }
            return;
        case POSTGAME:
            this.timer.tick();

            // The map vote opens 10 seconds into postgame, as the end messages announce.
            if (!this.mapVoting && this.timer.getSeconds() <= 20)
                this.startMapVote();

            if (!this.timer.isRunning())
            {
                // When finishMapVote returns false (for example, when nobody voted), every player
                // is disconnected with the restarting message. The match is reset in either case.
                if (!this.finishMapVote())
                    PlayerHelper.disconnect(this.teamMode.getPlayerNames(), "bf.message.disconnect.mm.restarting");
                this.reset(w);
            }
            return;
        }
    }

    public void announceWinner(Team winner)
    {
        // A separator line, a blank line and the centred match name come first, then the result
        // line.
        PlayerHelper.broadcastChat(this, "" + TextFormatting.WHITE + WebUtils.generateSeparator(30));
        PlayerHelper.broadcastChat(this, "");
        PlayerHelper.broadcastChat(this, "/c " + TextFormatting.WHITE + TextFormatting.BOLD + this.getName());
        if (winner == null)
            PlayerHelper.broadcastChat(this, "/c " + TextFormatting.AQUA + "" + TextFormatting.BOLD + "Tie Game!");
        else
            PlayerHelper.broadcastChat(this, "Game", "/c " + TextFormatting.BOLD + winner.name + " Won!");

        // Rewards, top players and drops are sent only when stats are enabled. The end messages
        // are sent regardless.
        if (FeatureFlags.isStatsEnabled())
        {
            this.sendParticipationReward(5, 6);
            this.sendTopPlayers(5, "score", 6, true, this.teamMode.getPlayerNames());
            this.requestDrops(3);
        }
        this.sendEndMessages();
    }

    /**
     * The player joins the team named first in args, else the smaller team.
     */
    @Override
    public boolean onPlayerJoin(PlayerEntity player, String... args)
    {
        // An explicit team name is passed through as given. Otherwise the smaller team is chosen,
        // and a tie goes to Allies because of <=: Allies 3 against Axis 3 gives Allies, and 4
        // against 3 gives Axis.
        String teamName = args.length > 0 ? args[0] : null;
        if (teamName == null)
        {
            Team allies = this.teamMode.getTeam("Allies"), axis = this.teamMode.getTeam("Axis");
            teamName = allies.getPlayerNames().size() <= axis.getPlayerNames().size() ? allies.name : axis.name;
        }
        // The result of the join is whatever assignTeam reports.
        return this.teamMode.assignTeam(player, teamName);
    }

    @Override
    public void reset(World world)
    {
        // Vote state is cleared so the next POSTGAME opens a new vote with no carried-over votes
        // or voters.
        this.setState(GameState.IDLE);
        this.mapVoting = false;
        this.mapVotes.clear();
        this.votedPlayers.clear();

        // Each team starts with the first loadout of its division.
        this.teamMode.getTeam("Allies").setStat("score", 0);
        this.teamMode.getTeam("Axis").setStat("score", 0);
        // loadouts.get(0) needs each division to have at least one loadout.
        this.teamMode.getTeam("Allies").setLoadout(this.getAlliesTeamType().loadouts.get(0));
        this.teamMode.getTeam("Axis").setLoadout(this.getAxisTeamType().loadouts.get(0));

        // This becomes the PREGAME countdown once a player arrives.
        this.timer = new GameTimer(0, 30);
        this.firstBloodPlayer = null;
        this.clearPlayerData();

        // Registration and publishing come last, after the state, scores and player data are
        // already in their IDLE form.
        GameRegistry.getInstance().register(this);
        PlayerHelper.publishGame(this);
    }

    @Override
    public void writeLobbyData(FDSTagCompound lobbyTag)
    {
        this.writeMatchData(lobbyTag);
        // The respawn policy is written only when it is set. The teams are written after it, in
        // getTeams order.
        if (this.teamMode.respawnPolicy != null)
            this.teamMode.respawnPolicy.write("lobby", lobbyTag);
        for (Team team : this.teamMode.getTeams())
            team.write(lobbyTag);
    }

    @Override
    public void readLobbyData(FDSTagCompound lobbyTag)
    {
        this.readMatchData(lobbyTag);
        this.teamMode.respawnPolicy = SpawnPoint.read("lobby", lobbyTag);
        for (Team team : this.teamMode.getTeams())
        {
            team.read(lobbyTag);
            // Team membership read from the lobby is dropped, so players must join again after a
            // load.
            team.clearPlayers();
        }
        this.clearPlayerData();
    }

    @Override
    public GameMode getPlayerManager()
    {
        return this.teamMode;
    }

    @Override
    public String getName()
    {
        return "Team Deathmatch";
    }

    @Override
    public boolean canStart()
    {
        // A match without a map cannot start.
        return this.getMapName() != null;
    }

    @Override
    public boolean hasClassSelection()
    {
        return true;
    }

    @Override
    public boolean hasRoundStarted()
    {
        return this.getState() == GameState.GAME;
    }

    @Override
    public boolean hasRoundEnded()
    {
        // hasRoundEnded and isMatchOver are both true only during POSTGAME.
        return this.getState() == GameState.POSTGAME;
    }

    @Override
    public boolean isMatchOver()
    {
        return this.getState() == GameState.POSTGAME;
    }

    /**
     * vote MAP, class NAME, unit NUMBER and team; false, for the usage, on other words or a class
     * that the player's team does not offer.
     */
    @Override
    public boolean handleCommand(PlayerEntity entityPlayer, String... args)
    {
        // "team" takes no argument. Every other command needs exactly one argument, and empty args
        // give the word "" and false.
        String word = args.length > 0 ? args[0] : "";
        if (args.length == 1 && word.equals("team"))
            this.teamMode.switchTeam(entityPlayer);
        else if (args.length != 2)
            return false;
        else if (word.equals("vote"))
            this.castVote(entityPlayer, args[1]);
        else if (word.equals("class"))
        {
            Team team = this.teamMode.getTeam(entityPlayer);
            // The class name must equal the name of the loadout that findLoadout returns for it. A
            // name that differs from it, even only in case, is rejected.
            if (team == null || !args[1].equals(PlayerHelper.findLoadout(this, team, args[1]).getName()))
                return false;
            // At most 9 digits are accepted, so parseInt cannot overflow: 999999999 is below
            // Integer.MAX_VALUE.
            this.teamMode.requestClassChange(entityPlayer, args[1]);
        }
        else if (word.equals("unit") && args[1].matches("\\d{1,9}"))
            this.teamMode.selectUnit(entityPlayer, Integer.parseInt(args[1]));
        else
            return false;
        // Reached only after a command was handled.
        return true;
    }

    @Override
    public GameRules getRules()
    {
        // This match has neither a rules object nor an extras object.
        return null;
    }

    @Override
    public GameExtra getExtra()
    {
        return null;
    }

    @Override
    public void onPlayersUpdated(ArrayList<String> players)
    {
    }

    @Override
    public void onStart()
    {
    }
}
