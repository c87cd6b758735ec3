package bf.client;

import bf.settings.ClientSettings;
import com.cyvovia.bflib.cloud.G_TcpConnection;
import com.cyvovia.bflib.cloud.G_TcpPacketCustomPayload;

import java.io.IOException;

/**
 * The link to the cloud: one TCP connection for this process, opened at start to the address
 * that ClientSettings holds. Packets that arrive wait until the game thread handles them in
 * processPackets.
 */
public class ClientConnection {
	private static final ClientConnection INSTANCE = new ClientConnection();

	private final G_TcpConnection connection = new G_TcpConnection();

	public static ClientConnection getInstance() {
		return INSTANCE;
	}

	public G_TcpConnection getConnection() {
		return this.connection;
	}

	/**
	 * Opens the link, closing an earlier one first. A cloud that can't be reached leaves the link
	 * down, and says so.
	 */
	public static boolean connect() {
		ClientSettings settings = ClientSettings.getInstance();
		try {
			INSTANCE.connection.connect(settings.cloudHost, settings.cloudPort);
			System.out.println("[bf] cloud link open to " + settings.cloudHost + ":" + settings.cloudPort);
			return true;
		} catch (IOException e) {
			System.out.println("[bf] cloud link to " + settings.cloudHost + ":" + settings.cloudPort + " not established: " + e.getMessage());
			return false;
		}
	}

	public static void send(G_TcpPacketCustomPayload packet) {
		try {
			INSTANCE.connection.sendPacket(packet);
		} catch (IOException e) {
			System.out.println("[bf] cloud packet " + packet.getClass().getSimpleName() + " not sent: " + e.getMessage());
		}
	}

	/** Runs every packet received since the last call, on the calling (game) thread. */
	public static void processPackets() {
		INSTANCE.connection.processPackets();
	}
}
