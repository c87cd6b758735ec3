/*
 * Outgoing packet sending a player name, a key string and an int value. The three constructors
 * differ only in where the name and value come from, and all of them end in the three-argument
 * one.
 */
package packets.state;

import com.cyvovia.bflib.cloud.G_ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.entity.player.PlayerEntity;
import bf.achievement.Achievement;

public class MatchInfoPacket extends G_TcpPacketCustomPayload {
    private final String playerName;
    private final String key;
    private final int value;

    public MatchInfoPacket(PlayerEntity player, String key, int value) {
        // Takes the name from the player through the entity method called here.
        this(player.func_195047_I_(), key, value);
    }

    public MatchInfoPacket(String playerName, String key, Achievement achievement) {
        // Sends the achievement's id as the int value.
        this(playerName, key, achievement.getId());
    }

    public MatchInfoPacket(String playerName, String key, int value) {
        this.playerName = playerName;
        this.key = key;
        this.value = value;
    }

    @Override
    public void writePacketToStream(DataOutputStream writer) throws IOException {
        writeString(writer, this.playerName);
        writeString(writer, this.key);
        writer.writeInt(this.value);
    }

    @Override
    public void readPacketFromStream(DataInputStream reader) throws IOException {
    }

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler connectionHandler) throws IOException {
    }
}
