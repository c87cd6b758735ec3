/*
 * Bodiless packet; processing it on the main thread sets ready to true on the ClientSettings
 * singleton.
 */
package packets.state;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import bf.settings.ClientSettings;

public class ReadyPacket extends G_TcpPacketCustomPayload {
    @Override
    public void writePacketToStream(DataOutputStream writer) throws IOException {
    }

    @Override
    public void readPacketFromStream(DataInputStream reader) throws IOException {
    }

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler connectionHandler) throws IOException {
        // Repeated packets only set the field to true again; nothing here clears it.
        ClientSettings.getInstance().ready = true;
    }
}
