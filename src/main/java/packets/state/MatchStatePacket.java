/*
 * Builds the body at write time from the GameRegistry and ClientSettings singletons instead of
 * from fields, so the bytes reflect state at the moment writePacketToStream runs. A flag, the
 * profile name and, when a match exists, its details are written.
 */
package packets.state;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.game.util.GameMatch;
import app.game.util.GameRegistry;
import bf.settings.ClientSettings;

public class MatchStatePacket extends G_TcpPacketCustomPayload {
    @Override
    public void writePacketToStream(DataOutputStream writer) throws IOException {
        GameRegistry registry = GameRegistry.getInstance();
        // This boolean tells the reader whether the match block follows; the profile name is
        // written in both cases.
        writer.writeBoolean(registry.currentMatch != null);

        ClientSettings profile = ClientSettings.getInstance();
        this.writeString(writer, profile.name);

        if (registry.currentMatch != null) {
            GameMatch match = registry.currentMatch;
            this.writeString(writer, match.getGameType());
            this.writeString(writer, match.getMapName());
            // Open slots are the maximum minus the number of player names: a maximum of 16 with 10
            // names writes 6, then 10.
            writer.writeInt(match.getPlayerManager().getMaxPlayers() - match.getPlayerManager().getPlayerNames().size());
            writer.writeInt(match.getPlayerManager().getPlayerNames().size());
            writer.writeBoolean(match.getPlayerManager().isOpen());
            // Both scores are always written as 0.
            int redScore = 0;
            int blueScore = 0;
            writer.writeInt(redScore);
            writer.writeInt(blueScore);
        }
    }

    @Override
    public void readPacketFromStream(DataInputStream reader) throws IOException {
    }

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler connectionHandler) throws IOException {
    }
}
