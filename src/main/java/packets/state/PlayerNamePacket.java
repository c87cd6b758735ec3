/*
 * Outgoing packet carrying a single player name string; reading and processing do nothing.
 */
package packets.state;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PlayerNamePacket extends G_TcpPacketCustomPayload {
    private final String playerName;

    public PlayerNamePacket(String playerName) {
        this.playerName = playerName;
    }

    @Override
    public void writePacketToStream(DataOutputStream writer) throws IOException {
        // The body is only this string in writeString's format, with nothing else before or after
        // it.
        writeString(writer, playerName);
    }

    @Override
    public void readPacketFromStream(DataInputStream reader) throws IOException {
    }

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler connectionHandler) throws IOException {
    }
}
