/*
 * Carries one command string to the cloud as a single writeString. CommandDispatcher uses it for
 * names that have no local command and passes the message unchanged, slash included. Incoming data
 * is neither read nor handled.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ForwardCommandPacket extends G_TcpPacketCustomPayload
{
    private final String command;

    public ForwardCommandPacket(String command)
    {
        this.command = command;
    }

    @Override
    public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException
    {
        this.writeString(dataOutputStream, this.command);
    }

    @Override
    public void readPacketFromStream(DataInputStream dataInputStream) throws IOException {}

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException {}
}
