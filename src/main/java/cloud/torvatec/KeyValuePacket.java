/*
 * Outbound packet with a name and a value, written in that order with writeString, so the receiver
 * must read the name first. Nothing is read or handled when one arrives.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class KeyValuePacket extends G_TcpPacketCustomPayload
{
    private final String name;
    private final String value;

    public KeyValuePacket(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    @Override
    public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException
    {
        // Name goes first and value second; swapping these lines changes the wire format.
        this.writeString(dataOutputStream, this.name);
        this.writeString(dataOutputStream, this.value);
    }

    @Override
    public void readPacketFromStream(DataInputStream dataInputStream) throws IOException {}

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException {}
}
