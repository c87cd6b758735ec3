/*
 * Carries one token string outward via writeString. Its read and handle methods are empty, so it
 * has no effect on receipt.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TokenPacket extends G_TcpPacketCustomPayload
{
	private final String token;

	public TokenPacket(String token)
	{
		this.token = token;
	}

	@Override
	public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException
	{
		this.writeString(dataOutputStream, this.token);
	}

	@Override
	public void readPacketFromStream(DataInputStream dataInputStream) throws IOException {}

	@Override
	public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException {}
}
