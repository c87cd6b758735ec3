// Stand-in for the maker's cloud library bflib: a TCP client link to the cloud that sends packets as frames and keeps the received ones for the game thread.
package com.cyvovia.bflib.cloud;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class G_TcpConnection implements G_ITcpConnectionHandler {
	private final Queue<G_TcpPacket> received = new ConcurrentLinkedQueue<>();
	private volatile Socket socket;
	private DataOutputStream output;

	/** Opens the link, closing an earlier one; a thread then reads the frames that arrive. */
	public synchronized void connect(String host, int port) throws IOException {
		this.close();
		Socket socket = new Socket();
		socket.connect(new InetSocketAddress(host, port), 3000);
		DataInputStream input = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		this.output = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
		this.socket = socket;
		Thread reader = new Thread(() -> this.read(socket, input), "bflib cloud reader");
		reader.setDaemon(true);
		reader.start();
	}

	private void read(Socket socket, DataInputStream input) {
		try {
			while (true) {
				G_TcpPacket packet = G_TcpPacket.readFrame(input);
				if (packet != null) {
					this.received.add(packet);
				}
			}
		} catch (IOException e) {
			// The cloud closed the link, or it was closed here.
		} finally {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
	}

	public boolean isConnected() {
		Socket socket = this.socket;
		return socket != null && !socket.isClosed();
	}

	public synchronized void sendPacket(G_TcpPacket packet) throws IOException {
		if (!this.isConnected()) {
			throw new IOException("not connected");
		}
		G_TcpPacket.writeFrame(this.output, packet);
	}

	/** Runs processPacketOnMainThread of each packet received so far, on the calling thread. */
	public void processPackets() {
		G_TcpPacket packet;
		while ((packet = this.received.poll()) != null) {
			try {
				packet.processPacketOnMainThread(this);
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	public synchronized void close() {
		if (this.socket != null) {
			try {
				this.socket.close();
			} catch (IOException ignored) {
			}
			this.socket = null;
		}
	}
}
