/*
 * Outbound packet whose whole payload is one text string written with writeString. Nothing is read
 * or done when it arrives.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TextPacket extends G_TcpPacketCustomPayload
{
    private final String text;

    public TextPacket(String text)
    {
        this.text = text;
    }

    @Override
    public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException
    {
        this.writeString(dataOutputStream, this.text);
    }

    @Override
    public void readPacketFromStream(DataInputStream dataInputStream) throws IOException {}

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException {}
}
