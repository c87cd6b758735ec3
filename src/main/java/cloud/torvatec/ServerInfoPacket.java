/*
 * Outbound description of this server: name, version, address and region as four writeString
 * fields. The read and handle methods are empty.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import bf.settings.ClientSettings;

public class ServerInfoPacket extends G_TcpPacketCustomPayload
{
	private final String name;
	private final String version;
	private final String address;
	private final String region;

	public ServerInfoPacket(String name, String address, String region)
	{
		this.name = name;
		this.address = address;
		this.region = region;

		// The version comes from ClientSettings when the packet is built, not when it is written.
		this.version = ClientSettings.getInstance().version;
	}

	@Override
	public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException
	{
		// Field order on the wire is name, version, address, region, which differs from the
		// constructor's argument order; the receiver must follow this order.
		this.writeString(dataOutputStream, this.name);
		this.writeString(dataOutputStream, this.version);

		this.writeString(dataOutputStream, this.address);

		this.writeString(dataOutputStream, this.region);
	}

	@Override
	public void readPacketFromStream(DataInputStream dataInputStream) throws IOException {}

	@Override
	public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException {}
}
