// Stand-in for the maker's cloud library bflib: a packet that writes and reads its own fields.
package com.cyvovia.bflib.cloud;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public abstract class G_TcpPacketCustomPayload extends G_TcpPacket {
	/** The string's UTF-8 byte count, then the bytes; -1 stands for null. */
	public void writeString(DataOutputStream output, String value) throws IOException {
		if (value == null) {
			output.writeInt(-1);
			return;
		}
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		output.writeInt(bytes.length);
		output.write(bytes);
	}

	public String readString(DataInputStream input) throws IOException {
		int length = input.readInt();
		if (length < 0) {
			return null;
		}
		byte[] bytes = new byte[length];
		input.readFully(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
