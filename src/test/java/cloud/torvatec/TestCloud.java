/*
 * Runs a loopback TCP listener on a free port and points the client's cloud host and port settings
 * at it. ClientConnection connects to it and the listener accepts that connection, so a test can
 * read the frames the mod sends and answer with its own. A frame on the wire is an int id, an int
 * payload length and then the payload bytes. Strings inside a payload are an int byte count
 * followed by UTF-8 bytes. tickUntil drives client ticks while a test waits for the mod to react.
 */
package cloud.torvatec;

import bf.client.ClientConnection;
import bf.settings.ClientSettings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * A cloud on this machine for the tests: a free port that the link setting points at, and the
 * mod's link opened to it the way the start opens it.
 */
public class TestCloud implements AutoCloseable {
	/**
	 * Writes the payload of one frame; send runs it against a buffer so the length is known before
	 * any byte goes on the wire.
	 */
	public interface Body {
		void write(DataOutputStream output) throws IOException;
	}

	private final ServerSocket server;
	private final Socket socket;
	private final DataInputStream input;
	private final DataOutputStream output;
	public int lastId;

	public TestCloud() throws IOException {
		Launcher.boot();
		// Port 0 picks any free port, and a backlog of 1 is enough for the single client; the
		// settings below read the port from this socket, so it must exist first.
		this.server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		ClientSettings.getInstance().cloudHost = InetAddress.getLoopbackAddress().getHostAddress();
		ClientSettings.getInstance().cloudPort = this.server.getLocalPort();
		// The settings are written before connecting so the link targets this listener; accept
		// then takes that one pending connection.
		assertTrue(ClientConnection.connect());
		this.socket = this.server.accept();
		// A read from the mod fails after 5 seconds of silence instead of hanging the test.
		this.socket.setSoTimeout(5000);
		this.input = new DataInputStream(this.socket.getInputStream());
		this.output = new DataOutputStream(this.socket.getOutputStream());
	}

	/** The payload of the next frame the mod sent; its id goes to lastId. */
	public DataInputStream next() throws IOException {
		this.lastId = this.input.readInt();
		byte[] payload = new byte[this.input.readInt()];
		this.input.readFully(payload);
		return new DataInputStream(new ByteArrayInputStream(payload));
	}

	public void send(int id, Body body) throws IOException {
		ByteArrayOutputStream payload = new ByteArrayOutputStream();
		body.write(new DataOutputStream(payload));
		this.output.writeInt(id);
		this.output.writeInt(payload.size());
		payload.writeTo(this.output);
		this.output.flush();
	}

	public static String readString(DataInputStream input) throws IOException {
		byte[] bytes = new byte[input.readInt()];
		input.readFully(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public static void writeString(DataOutputStream output, String value) throws IOException {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		output.writeInt(bytes.length);
		output.write(bytes);
	}

	/** Runs client ticks, as the game does, until the condition holds. */
	public static void tickUntil(BooleanSupplier condition) throws InterruptedException {
		// 250 rounds with a 20 ms sleep give the 5 seconds named in the failure message; the
		// condition is checked after each tick, so even a condition that already holds costs one
		// tick.
		for (int i = 0; i < 250; i++) {
			Launcher.onClient(() -> MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END)));
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("not done within 5 seconds");
	}

	@Override
	public void close() throws IOException {
		this.socket.close();
		this.server.close();
	}
}
