/*
 * Reads one string and, on the main thread, passes it to ChatCommands.execute; writing sends
 * nothing.
 */
package packets.command;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import bf.chat.ChatCommands;

public class StringCommandPacket extends G_TcpPacketCustomPayload {
    /**
     * Stays null until readPacketFromStream runs, so processing depends on reading happening
     * first.
     */
    private String command;

    public void writePacketToStream(DataOutputStream writer) throws IOException {
    }

    public void readPacketFromStream(DataInputStream reader) throws IOException {
        this.command = this.readString(reader);
    }

    public void processPacketOnMainThread(G_ITcpConnectionHandler connectionHandler) throws IOException {
        ChatCommands.execute(this.command);
    }
}
