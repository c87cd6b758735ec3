// Stand-in for the mod's cloud server: a TCP server on this machine that prints the frames the mod sends and sends the frames typed on its stdin.
package standin;

import cloud.torvatec.PacketRegistry;
import com.cyvovia.bflib.cloud.G_TcpPacket;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Port: system property bf.cloud.port (the mod's setting, default 25590). A typed line is a
 * packet id and its fields, each s:text (string), i:5 (int), b:true (boolean), u:text (writeUTF
 * string) or c:key=i:5,key=s:text,key=b:true (tag compound); a word without a prefix belongs to
 * the string before it. Example: 14 s:Cloud i:1 s:Welcome back
 */
public class CloudServer {
	private static final List<DataOutputStream> links = new CopyOnWriteArrayList<>();

	public static void main(String[] args) throws IOException {
		PacketRegistry.registerPackets();
		int port = Integer.getInteger("bf.cloud.port", 25590);
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		System.out.println("[cloud] listening on " + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort());
		Thread acceptor = new Thread(() -> accept(server), "cloud accept");
		acceptor.start();
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null; ) {
			if (!line.trim().isEmpty()) {
				try {
					send(line.trim());
				} catch (RuntimeException e) {
					System.out.println("[cloud] not sent: " + e.getMessage());
				}
			}
		}
	}

	private static void accept(ServerSocket server) {
		try {
			while (true) {
				Socket socket = server.accept();
				System.out.println("[cloud] link from " + socket.getRemoteSocketAddress());
				DataOutputStream output = new DataOutputStream(socket.getOutputStream());
				links.add(output);
				Thread reader = new Thread(() -> read(socket, output), "cloud link");
				reader.setDaemon(true);
				reader.start();
			}
		} catch (IOException e) {
			System.out.println("[cloud] stopped: " + e.getMessage());
		}
	}

	private static void read(Socket socket, DataOutputStream output) {
		try {
			DataInputStream input = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			while (true) {
				int id = input.readInt();
				byte[] payload = new byte[input.readInt()];
				input.readFully(payload);
				Class<?> packetClass = G_TcpPacket.getPacketClass(id);
				List<String> fields = decode(payload);
				System.out.println("[cloud] frame " + id + " " + (packetClass == null ? "(unknown)" : packetClass.getName()) + ": "
						+ (fields == null ? "bytes " + hex(payload) : String.join(" ", fields)));
			}
		} catch (IOException e) {
			System.out.println("[cloud] link closed: " + socket.getRemoteSocketAddress());
		} finally {
			links.remove(output);
		}
	}

	/**
	 * The payload as strings, ints and booleans, in the order written. Of the readings that cover
	 * the whole payload, the one with the most string bytes wins, then the one with the fewest
	 * and smallest numbers. Null when there is none.
	 */
	private static List<String> decode(byte[] payload) {
		int length = payload.length;
		String[] tokens = new String[length + 1];
		int[] next = new int[length + 1];
		long[] score = new long[length + 1];
		boolean[] done = new boolean[length + 1];
		done[length] = true;
		for (int at = length - 1; at >= 0; at--) {
			if (at + 4 <= length) {
				int value = ByteBuffer.wrap(payload, at, 4).getInt();
				String text = value == -1 ? "null" : value > 0 && at + 4 + value <= length ? text(payload, at + 4, value) : null;
				if (text != null) {
					choose(at, at + 4 + Math.max(value, 0), "s:" + text, 1000L * Math.max(value, 0) - 1, tokens, next, score, done);
				}
				choose(at, at + 4, "i:" + value, Math.abs(value) < 1 << 20 ? -1 : -11, tokens, next, score, done);
			}
			if (payload[at] == 0 || payload[at] == 1) {
				choose(at, at + 1, "b:" + (payload[at] == 1), -1, tokens, next, score, done);
			}
		}
		if (!done[0]) {
			return null;
		}
		List<String> fields = new ArrayList<>();
		for (int at = 0; at < length; at = next[at]) {
			fields.add(tokens[at]);
		}
		return fields;
	}

	private static void choose(int at, int end, String token, long gain, String[] tokens, int[] next, long[] score, boolean[] done) {
		if (done[end] && (!done[at] || score[end] + gain > score[at])) {
			done[at] = true;
			tokens[at] = token;
			next[at] = end;
			score[at] = score[end] + gain;
		}
	}

	private static String text(byte[] payload, int at, int length) {
		try {
			String text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(payload, at, length)).toString();
			for (char c : text.toCharArray()) {
				if (c < ' ') {
					return null;
				}
			}
			return text;
		} catch (CharacterCodingException e) {
			return null;
		}
	}

	private static String hex(byte[] payload) {
		StringBuilder builder = new StringBuilder();
		for (byte b : payload) {
			builder.append(String.format("%02x", b));
		}
		return builder.toString();
	}

	private static void send(String line) {
		List<String> fields = new ArrayList<>();
		String[] words = line.split(" ");
		for (int i = 1; i < words.length; i++) {
			if (words[i].matches("[sibuc]:.*") || fields.isEmpty()) {
				fields.add(words[i]);
			} else {
				fields.set(fields.size() - 1, fields.get(fields.size() - 1) + " " + words[i]);
			}
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream payload = new DataOutputStream(bytes);
			for (String field : fields) {
				write(payload, field);
			}
			int id = Integer.parseInt(words[0]);
			for (DataOutputStream link : links) {
				synchronized (link) {
					link.writeInt(id);
					link.writeInt(bytes.size());
					bytes.writeTo(link);
					link.flush();
				}
			}
			System.out.println("[cloud] sent frame " + id + " (" + bytes.size() + " bytes) to " + links.size() + " link(s)");
		} catch (IOException | NumberFormatException e) {
			System.out.println("[cloud] not sent: " + e);
		}
	}

	private static void write(DataOutputStream payload, String field) throws IOException {
		String value = field.substring(2);
		switch (field.charAt(0)) {
			case 's':
				byte[] text = value.getBytes(StandardCharsets.UTF_8);
				payload.writeInt(text.length);
				payload.write(text);
				break;
			case 'i':
				payload.writeInt(Integer.parseInt(value));
				break;
			case 'b':
				payload.writeBoolean(Boolean.parseBoolean(value));
				break;
			case 'u':
				payload.writeUTF(value);
				break;
			case 'c':
				FDSTagCompound compound = new FDSTagCompound();
				for (String entry : value.isEmpty() ? new String[0] : value.split(",")) {
					String key = entry.substring(0, entry.indexOf('='));
					String typed = entry.substring(key.length() + 1);
					if (typed.startsWith("i:")) {
						compound.setInteger(key, Integer.parseInt(typed.substring(2)));
					} else if (typed.startsWith("b:")) {
						compound.setBoolean(key, Boolean.parseBoolean(typed.substring(2)));
					} else {
						compound.setString(key, typed.startsWith("s:") ? typed.substring(2) : typed);
					}
				}
				compound.save(payload);
				break;
			default:
				throw new IOException("unknown field " + field + " (use s:, i:, b:, u: or c:)");
		}
	}
}
