/*
 * Outgoing packet with one int, written as four big-endian bytes; reading and processing do
 * nothing.
 */
package packets.value;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntValuePacket extends G_TcpPacketCustomPayload {
    /**
     * The only constructor replaces the initial 0, so each new instance starts with the value it
     * was given.
     */
    int value = 0;

    public IntValuePacket(int value) {
        this.value = value;
    }

    public void writePacketToStream(DataOutputStream writer) throws IOException {
        writer.writeInt(this.value);
    }

    public void readPacketFromStream(DataInputStream reader) throws IOException {
    }

    public void processPacketOnMainThread(G_ITcpConnectionHandler connectionHandler) throws IOException {
    }
}
