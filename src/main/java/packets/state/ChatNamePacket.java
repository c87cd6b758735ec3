/*
 * Outgoing packet holding one chat name string, written with the base class's writeString; reading
 * and processing do nothing.
 */
package packets.state;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ChatNamePacket extends G_TcpPacketCustomPayload {
    private final String chatName;

    public ChatNamePacket(String chatName) {
        this.chatName = chatName;
    }

    @Override
    public void writePacketToStream(DataOutputStream writer) throws IOException {
        // The body is just this string in writeString's encoding, so a reader has to decode
        // exactly one string.
        this.writeString(writer, this.chatName);
    }

    @Override
    public void readPacketFromStream(DataInputStream reader) throws IOException {
    }

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler connectionHandler) throws IOException {
    }
}
