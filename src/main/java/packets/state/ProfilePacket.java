/*
 * Outgoing packet that writes three fields of a given ClientSettings object: online flag, name and
 * status.
 */
package packets.state;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import bf.settings.ClientSettings;

public class ProfilePacket extends G_TcpPacketCustomPayload {
    /**
     * Keeps a reference, so the fields sent are their values when the packet is written, not when
     * it was built.
     */
    private final ClientSettings profile;

    public ProfilePacket(ClientSettings profile) {
        this.profile = profile;
    }

    @Override
    public void writePacketToStream(DataOutputStream writer) throws IOException {
        // The order is a boolean, then two strings, and a reader has to follow the same order.
        writer.writeBoolean(this.profile.online);
        this.writeString(writer, this.profile.name);
        this.writeString(writer, this.profile.status);
    }

    @Override
    public void readPacketFromStream(DataInputStream reader) throws IOException {
    }

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler connectionHandler) throws IOException {
    }
}
