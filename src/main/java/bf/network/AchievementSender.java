package bf.network;

import bf.client.ClientConnection;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

/**
 * The server's reports to the cloud: match results, rewards and achievements. They go over the
 * one cloud link of this process.
 */
public class AchievementSender {
	public static void send(G_TcpPacketCustomPayload packet) {
		ClientConnection.send(packet);
	}
}
