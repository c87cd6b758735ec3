/*
 * Outbound packet with a single uuid, stored and written as a plain string through writeString.
 * Receiving it reads nothing and does nothing.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class UuidPacket extends G_TcpPacketCustomPayload
{
    private final String uuid;

    public UuidPacket(String uuid)
    {
        this.uuid = uuid;
    }

    @Override
    public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException
    {
        this.writeString(dataOutputStream, this.uuid);
    }

    @Override
    public void readPacketFromStream(DataInputStream dataInputStream) throws IOException {}

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException {}
}
