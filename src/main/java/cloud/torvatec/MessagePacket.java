/*
 * Inbound text message from the cloud. The single string read from the stream is shown through
 * ClientMessenger when the packet is handled on the main thread. Writing sends nothing.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import bf.client.ClientMessenger;
import net.minecraft.util.text.StringTextComponent;

public class MessagePacket extends G_TcpPacketCustomPayload
{
	private String message;

	public MessagePacket()
	{
		// NOTHING
	}

	@Override
	public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException
	{
		// NOTHING
	}

	@Override
	public void readPacketFromStream(DataInputStream dataInputStream) throws IOException
	{
		this.message = this.readString(dataInputStream);
	}

	@Override
	public void processPacketOnMainThread(G_ITcpConnectionHandler g_iTcpConnectionHandler) throws IOException
	{
		// A null or empty message is dropped, so a blank line is never shown.
		if (this.message != null && this.message.length() > 0)
		{
			ClientMessenger.getInstance().showMessage(new StringTextComponent(this.message));
		}
	}
}
