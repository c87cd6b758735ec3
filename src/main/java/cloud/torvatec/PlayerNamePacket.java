/*
 * Outbound packet carrying one player name written with writeString. Receiving it reads nothing
 * and its handler is empty, so it only carries data outward.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PlayerNamePacket extends G_TcpPacketCustomPayload
{
    private final String playerName;

    public PlayerNamePacket(String playerName)
    {
        this.playerName = playerName;
    }

    @Override
    public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException
    {
        this.writeString(dataOutputStream, this.playerName);
    }

    @Override
    public void readPacketFromStream(DataInputStream dataInputStream) throws IOException {}

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException
    {

    }
}
