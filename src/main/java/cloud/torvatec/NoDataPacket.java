/*
 * Packet with no payload in either direction and no action on receipt. Write, read and handle are
 * all empty, so only the fact that it is sent can matter.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class NoDataPacket extends G_TcpPacketCustomPayload
{
    @Override
    public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException {}

    @Override
    public void readPacketFromStream(DataInputStream dataInputStream) throws IOException {}

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException {}
}
