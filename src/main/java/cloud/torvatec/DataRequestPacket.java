/*
 * Outbound request for one CloudDataType with optional string arguments. The client sends it
 * through ClientConnection and the dedicated server through AchievementSender. Reading and
 * handling are empty, so it only travels one way.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import bf.network.AchievementSender;
import bf.client.ClientConnection;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DataRequestPacket extends G_TcpPacketCustomPayload
{
	private final CloudDataType type;
	private final String[] args;

	public DataRequestPacket(CloudDataType type, String... args)
	{
		this.type = type;
		this.args = args;
	}

	@OnlyIn(Dist.CLIENT)
	public static void sendClient(CloudDataType type, String... args)
	{
		ClientConnection.send(new DataRequestPacket(type, args));
	}

	@OnlyIn(Dist.DEDICATED_SERVER)
	public static void sendServer(CloudDataType type, String... args)
	{
		AchievementSender.send(new DataRequestPacket(type, args));
	}

	@Override
	public void writePacketToStream(DataOutputStream output) throws IOException
	{
		// Wire order is the type key, a flag, an int count, then each argument. For example,
		// (PLAYER_DATA, "x") writes "status", true, 1, "x".
		this.writeString(output, this.type.toString());

		// Hasargs
		output.writeBoolean(this.args != null);

		output.writeInt(this.args.length);

		// Called with no varargs, args is an empty array, so the count is 0 and no strings follow.
		for (String arg : this.args)
		{
			this.writeString(output, arg);
		}
	}

	@Override
	public void readPacketFromStream(DataInputStream dataInputStream) throws IOException
	{
		// NOTHING
	}

	@Override
	public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException
	{
		// NOTHING
	}
}
