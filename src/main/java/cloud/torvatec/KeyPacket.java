/*
 * Outbound packet holding a single key string, written with writeString. The read and handle
 * methods are empty, so a received copy stays unread and has no effect.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class KeyPacket extends G_TcpPacketCustomPayload
{
    private final String key;

    public KeyPacket(String key)
    {
        this.key = key;
    }

    @Override
    public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException
    {
        this.writeString(dataOutputStream, this.key);
    }

    @Override
    public void readPacketFromStream(DataInputStream dataInputStream) throws IOException {}

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException {}
}
