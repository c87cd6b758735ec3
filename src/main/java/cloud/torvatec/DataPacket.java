package cloud.torvatec;

import bf.player.PlayerData;
import bf.profile.ProfileScreen;
import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;

/**
 * Receive-only: the cloud's answer to a DataRequestPacket, in its wire order: the type's key, the
 * has-args flag, the arg count, then each arg, which are the player and then the values. The
 * values replace the player's achievement ids (PLAYER_DATA) or punishments (PLAYER_PUNISHMENTS),
 * and an open profile page is built again to show them.
 */
public class DataPacket extends G_TcpPacketCustomPayload
{
	private String type;
	private final List<String> args = new ArrayList<>();

	@Override
	public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException
	{
		// NOTHING
	}

	@Override
	public void readPacketFromStream(DataInputStream dataInputStream) throws IOException
	{
		this.type = this.readString(dataInputStream);
		dataInputStream.readBoolean();
		int count = dataInputStream.readInt();
		for (int i = 0; i < count; i++)
		{
			this.args.add(this.readString(dataInputStream));
		}
	}

	@Override
	public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException
	{
		PlayerData profile = PlayerData.get(this.args.get(0));
		List<String> values = this.args.subList(1, this.args.size());
		if (CloudDataType.PLAYER_DATA.toString().equals(this.type))
		{
			profile.achievements.clear();
			for (String value : values)
			{
				profile.achievements.add(Integer.valueOf(value));
			}
		}
		else if (CloudDataType.PLAYER_PUNISHMENTS.toString().equals(this.type))
		{
			profile.punishments.clear();
			profile.punishments.addAll(values);
		}

		Minecraft minecraft = Minecraft.func_71410_x();
		Screen screen = minecraft.field_71462_r;
		if (screen instanceof ProfileScreen)
		{
			screen.func_231158_b_(minecraft, screen.field_230708_k_, screen.field_230709_l_);
		}
	}
}
