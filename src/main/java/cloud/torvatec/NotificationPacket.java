/*
 * Inbound notification from the cloud. A title and a list of lines are read, then shown through
 * ClientMessenger with the first line used as a translation key.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;
import com.google.common.collect.Lists;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import bf.client.ClientMessenger;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class NotificationPacket extends G_TcpPacketCustomPayload
{
    private final ArrayList<String> lines = Lists.newArrayList();

    /**
     * Stays "bf" only until a read replaces it.
     */
    private String title = "bf";

    public NotificationPacket() {}

    public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException {}

    public void readPacketFromStream(DataInputStream dataInputStream) throws IOException
    {
        this.title = this.readString(dataInputStream);

        // Wire order is the title, an int count, then that many strings.
        int count = dataInputStream.readInt();

        for (int i = 0; i < count; i++)
        {
            this.lines.add(this.readString(dataInputStream));
        }
    }

    public void processPacketOnMainThread(G_ITcpConnectionHandler g_ITcpConnectionHandler) throws IOException
    {
        // With no lines, nothing is shown.
        if (!this.lines.isEmpty())
        {
            if (this.lines.size() < 2)
            {
                ClientMessenger.getInstance().showNotification(new StringTextComponent(this.title), new TranslationTextComponent(this.lines.get(0)));
            }
            else
            {
                // The remaining lines become format arguments: ["k","a","b"] yields key "k" with
                // arguments ["a","b"]. Removing the key first keeps it out of that array.
                String key = this.lines.get(0);
                this.lines.remove(0);

                ClientMessenger.getInstance().showNotification(new StringTextComponent(this.title), new TranslationTextComponent(key, this.lines.toArray()));
            }
        }
    }
}
