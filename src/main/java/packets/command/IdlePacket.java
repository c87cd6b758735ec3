/*
 * Has no constructor of its own, so the default one is used. It writes and reads no bytes and does
 * nothing when processed.
 */
package packets.command;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IdlePacket extends G_TcpPacketCustomPayload {
    public void writePacketToStream(DataOutputStream writer) throws IOException {
    }

    public void readPacketFromStream(DataInputStream reader) throws IOException {
    }

    public void processPacketOnMainThread(G_ITcpConnectionHandler connectionHandler) throws IOException {
    }
}
