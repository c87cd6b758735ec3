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
    private final String sourceName;
    private final int level;

    public MatchInfoPacket(PlayerEntity player, String roleId, int limit) {
        this(player.func_195047_I_(), roleId, limit);
    }

    public MatchInfoPacket(String roleId, String sourceName, Achievement limit) {
        this(roleId, sourceName, limit.getId());
    }

    public MatchInfoPacket(String playerName, String sourceName, int level) {
        this.playerName = playerName;
        this.sourceName = sourceName;
        this.level = level;
    }

    @Override
    public void writePacketToStream(DataOutputStream writer) throws IOException {
        writeString(writer, this.playerName);
        writeString(writer, this.sourceName);
        writer.writeInt(this.level);
    }

    @Override
    public void readPacketFromStream(DataInputStream reader) throws IOException {
    }

    @Override
    public void processPacketOnMainThread(G_ITcpConnectionHandler artworkbookTcpConnection) throws IOException {
    }
}
