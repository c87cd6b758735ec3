/*
 * Outgoing packet carrying one int. Writing emits it as four big-endian bytes through writeInt.
 */
package packets.command;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntCommandPacket extends G_TcpPacketCustomPayload {
    private final int value;

    public IntCommandPacket(int value) {
        this.value = value;
    }

    @Override
    public void writePacketToStream(DataOutputStream writer) throws IOException {
        writer.writeInt(this.value);
    }

    /**
     * Reads no bytes, so the final value stays as passed to the constructor.
     */
    @Override
    public void readPacketFromStream(DataInputStream reader) throws IOException {
    }

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler connectionHandler) throws IOException {
    }
}
