// Stand-in for the maker's cloud library bflib: a packet of the cloud link, the table of packet ids, and the frames [id][length][payload] they travel in.
package com.cyvovia.bflib.cloud;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class G_TcpPacket {
	private static final Map<Integer, Class<? extends G_TcpPacket>> classes = new HashMap<>();
	private static final Map<Class<? extends G_TcpPacket>, Integer> ids = new HashMap<>();

	/**
	 * Maps the id to the class. The class is not built here: a send-only packet has no empty
	 * constructor.
	 */
	public static void addPacketMapping(int id, Class<? extends G_TcpPacket> packetClass) {
		classes.put(id, packetClass);
		ids.put(packetClass, id);
	}

	public static Class<? extends G_TcpPacket> getPacketClass(int id) {
		return classes.get(id);
	}

	public abstract void writePacketToStream(DataOutputStream output) throws IOException;

	public abstract void readPacketFromStream(DataInputStream input) throws IOException;

	public abstract void processPacketOnMainThread(G_ITcpConnectionHandler handler) throws IOException;

	public static void writeFrame(DataOutputStream output, G_TcpPacket packet) throws IOException {
		Integer id = ids.get(packet.getClass());
		if (id == null) {
			throw new IOException("no packet id for " + packet.getClass().getName());
		}
		ByteArrayOutputStream payload = new ByteArrayOutputStream();
		packet.writePacketToStream(new DataOutputStream(payload));
		output.writeInt(id);
		output.writeInt(payload.size());
		payload.writeTo(output);
		output.flush();
	}

	/**
	 * Reads one frame and builds its packet. A frame whose id has no class, or whose class can't
	 * be built or read, is skipped: the result is null and the stream stands at the next frame.
	 */
	public static G_TcpPacket readFrame(DataInputStream input) throws IOException {
		int id = input.readInt();
		int length = input.readInt();
		if (length < 0) {
			throw new IOException("bad frame length " + length);
		}
		byte[] payload = new byte[length];
		input.readFully(payload);
		Class<? extends G_TcpPacket> packetClass = classes.get(id);
		if (packetClass == null) {
			System.out.println("[bflib] skipped frame " + id + " (unknown id)");
			return null;
		}
		try {
			G_TcpPacket packet = packetClass.getConstructor().newInstance();
			packet.readPacketFromStream(new DataInputStream(new ByteArrayInputStream(payload)));
			return packet;
		} catch (ReflectiveOperationException | IOException e) {
			System.out.println("[bflib] skipped frame " + id + " (" + packetClass.getSimpleName() + ": " + e + ")");
			return null;
		}
	}
}
