/*
 * Loads a named tag compound of cloud statistics from the incoming stream, then copies it on the
 * main thread into the shared ClanStatsData instance. The copied values are the online user count,
 * per-gamemode user counts, a rank flag, an optional reset time, and the clan and player score
 * tables. readPacketFromStream must run before processPacketOnMainThread, because the second only
 * reads what the first loaded.
 */
package cloud.torvatec;

import bf.data.ClanStatsData;
import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class CloudStatsPacket extends G_TcpPacketCustomPayload {
   /**
    * One compound per packet instance; it is filled by readPacketFromStream and then only read.
    */
   private final FDSTagCompound cloudStats = new FDSTagCompound("cloudstats");

   /**
    * Writes no bytes of its own, so this packet carries nothing when sent from this side.
    */
   public void writePacketToStream(DataOutputStream stream) throws IOException {
   }

   public void readPacketFromStream(DataInputStream stream) throws IOException {
      this.cloudStats.load(stream);
   }

   public void processPacketOnMainThread(G_ITcpConnectionHandler handler) throws IOException {
      ClanStatsData stats = ClanStatsData.getInstance();
      stats.usersOnline = this.cloudStats.getInteger("usersOnline");
      int gamemodeCount = this.cloudStats.getInteger("usersOnlineGamemodeCount");
      // Cleared before refilling so gamemodes absent from this update do not linger from an
      // earlier one.
      stats.usersOnlineGamemodes.clear();

      // Keys are built from the index: with a count of 2 it reads "usersOnlineGamemode0",
      // "usersOnlineGamemode0Count", "usersOnlineGamemode1" and "usersOnlineGamemode1Count".
      for(int gamemodeIndex = 0; gamemodeIndex < gamemodeCount; ++gamemodeIndex) {
         String gamemode = this.cloudStats.getString("usersOnlineGamemode" + gamemodeIndex);
         int gamemodeUsers = this.cloudStats.getInteger("usersOnlineGamemode" + gamemodeIndex + "Count");
         stats.usersOnlineGamemodes.put(gamemode, gamemodeUsers);
      }

      stats.compRequiresRank = this.cloudStats.getBoolean("compRequiresRank");
      stats.clanScores.clear();
      stats.playerScores.clear();
      // scoreboardResetTime is not cleared, so a missing tag or an unparsable string keeps the
      // previous value.
      if (this.cloudStats.hasTag("scoreboardResetTime")) {
         try {
            stats.scoreboardResetTime = Long.parseLong(this.cloudStats.getString("scoreboardResetTime"));
         } catch (NumberFormatException ignored) {
         }
      }

      int clanCount = this.cloudStats.getInteger("clanScoreCount");

      for(int clanIndex = 0; clanIndex < clanCount; ++clanIndex) {
         String clanName = this.cloudStats.getString("clan_" + clanIndex);
         int clanScore = this.cloudStats.getInteger("clan_score_" + clanIndex);
         // Entries with a null or empty name are skipped; their index is still consumed.
         if (clanName != null && !clanName.isEmpty()) {
            stats.clanScores.put(clanName, clanScore);
         }
      }

      int playerCount = this.cloudStats.getInteger("playerScoreCount");

      for(int playerIndex = 0; playerIndex < playerCount; ++playerIndex) {
         String playerName = this.cloudStats.getString("player_" + playerIndex);
         int playerScore = this.cloudStats.getInteger("player_score_" + playerIndex);
         if (playerName != null && !playerName.isEmpty()) {
            stats.playerScores.put(playerName, playerScore);
         }
      }

   }
}
