/*
 * Inbound request to play a named sound. The name is looked up with Sounds.getByName; if found,
 * the sound is wrapped by SimpleSound.func_194007_a and passed to func_147682_a on the object that
 * func_147118_V returns.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import bf.sound.IndexedSoundEvent;
import bf.sound.Sounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;

public class PlaySoundPacket extends G_TcpPacketCustomPayload
{
	private String soundName;

	public PlaySoundPacket() {}

	@Override
	public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException
	{
		// NOTHING
	}

	@Override
	public void readPacketFromStream(DataInputStream dataInputStream) throws IOException
	{
		// Uses readUTF, a two-byte length followed by modified UTF-8, rather than the readString
		// helper the other inbound packets use. The sender therefore has to write it with
		// writeUTF.
		this.soundName = dataInputStream.readUTF();
	}

	@Override
	public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException
	{
		Minecraft minecraft = Minecraft.func_71410_x();
		IndexedSoundEvent sound = Sounds.getByName(this.soundName);

		// Unknown names give null and are skipped.
		if (sound != null)
		{
			minecraft.func_147118_V().func_147682_a(SimpleSound.func_194007_a(sound, 1.0F, 1.0F));
		}
	}
}
