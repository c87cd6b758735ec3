/*
 * Outbound packet with three strings written in the order first, second, third. What each field
 * means is up to the caller, and nothing is read or handled on arrival.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TripleFieldPacket extends G_TcpPacketCustomPayload
{
	private final String first;
	private final String second;
	private final String third;

	public TripleFieldPacket(String first, String second, String third)
	{
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException
	{
		// The receiver must read the three fields in this same order.
		this.writeString(dataOutputStream, this.first);
		this.writeString(dataOutputStream, this.second);

		this.writeString(dataOutputStream, this.third);
	}

	@Override
	public void readPacketFromStream(DataInputStream dataInputStream) throws IOException {}

	@Override
	public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException
	{

	}
}
