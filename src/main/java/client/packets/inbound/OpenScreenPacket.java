package client.packets.inbound;

import bf.profile.AchievementsScreen;
import bf.store.StoreScreen;
import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;

/**
 * Receive-only: the cloud opens a menu page by its name, read with readString: "store", or
 * "profile" for the local player's profile. An unknown name opens nothing.
 */
public class OpenScreenPacket extends G_TcpPacketCustomPayload
{
	private String screen;

	@Override
	public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException
	{
		// NOTHING
	}

	@Override
	public void readPacketFromStream(DataInputStream dataInputStream) throws IOException
	{
		this.screen = this.readString(dataInputStream);
	}

	@Override
	public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException
	{
		Minecraft minecraft = Minecraft.func_71410_x();
		if ("store".equals(this.screen))
		{
			minecraft.func_147108_a(new StoreScreen());
		}
		else if ("profile".equals(this.screen))
		{
			minecraft.func_147108_a(new AchievementsScreen(minecraft.field_71462_r, minecraft.func_110432_I().func_111285_a()));
		}
	}
}
