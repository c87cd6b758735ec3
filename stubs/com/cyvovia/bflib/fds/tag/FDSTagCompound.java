// Stand-in for the maker's cloud library bflib: a named compound of typed values (int, string, boolean, string list, nested compound) that loads from and saves to a stream.
package com.cyvovia.bflib.fds.tag;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FDSTagCompound {
	private static final byte INTEGER = 1, STRING = 2, BOOLEAN = 3, STRING_LIST = 4, COMPOUND = 5;

	private final Map<String, Object> values = new LinkedHashMap<>();
	private String tag;

	public FDSTagCompound() {
		this("");
	}

	public FDSTagCompound(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	public FDSTagCompound setTag(String tag) {
		this.tag = tag;
		return this;
	}

	public boolean hasTag(String key) {
		return this.values.containsKey(key);
	}

	public Object getObject(String key) {
		return this.values.get(key);
	}

	public void setInteger(String key, int value) {
		this.values.put(key, value);
	}

	public int getInteger(String key) {
		Object value = this.values.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	/** A null value removes the key, so it reads back as null. */
	public void setString(String key, String value) {
		if (value == null) {
			this.values.remove(key);
		} else {
			this.values.put(key, value);
		}
	}

	public String getString(String key) {
		Object value = this.values.get(key);
		return value instanceof String ? (String) value : null;
	}

	public void setBoolean(String key, boolean value) {
		this.values.put(key, value);
	}

	public boolean getBoolean(String key) {
		return Boolean.TRUE.equals(this.values.get(key));
	}

	public void setStringArrayList(String key, ArrayList<String> list) {
		this.values.put(key, new ArrayList<>(list));
	}

	/** A copy of the list; empty when the key is missing. */
	@SuppressWarnings("unchecked")
	public ArrayList<String> getStringArrayList(String key) {
		Object value = this.values.get(key);
		return value instanceof ArrayList ? new ArrayList<>((ArrayList<String>) value) : new ArrayList<>();
	}

	public void setTagCompound(String key, FDSTagCompound compound) {
		this.values.put(key, compound);
	}

	public FDSTagCompound getTagCompound(String key) {
		Object value = this.values.get(key);
		return value instanceof FDSTagCompound ? (FDSTagCompound) value : null;
	}

	/** The name, the entry count, then each entry as its type, key and value. */
	@SuppressWarnings("unchecked")
	public void save(DataOutputStream output) throws IOException {
		output.writeUTF(this.tag);
		output.writeInt(this.values.size());
		for (Map.Entry<String, Object> entry : this.values.entrySet()) {
			Object value = entry.getValue();
			byte type = value instanceof Integer ? INTEGER : value instanceof String ? STRING : value instanceof Boolean ? BOOLEAN : value instanceof ArrayList ? STRING_LIST : COMPOUND;
			output.writeByte(type);
			output.writeUTF(entry.getKey());
			if (type == INTEGER) {
				output.writeInt((Integer) value);
			} else if (type == STRING) {
				output.writeUTF((String) value);
			} else if (type == BOOLEAN) {
				output.writeBoolean((Boolean) value);
			} else if (type == STRING_LIST) {
				ArrayList<String> list = (ArrayList<String>) value;
				output.writeInt(list.size());
				for (String line : list) {
					output.writeUTF(line);
				}
			} else {
				((FDSTagCompound) value).save(output);
			}
		}
	}

	/** Replaces the name and entries with those read from the stream. */
	public void load(DataInputStream input) throws IOException {
		this.tag = input.readUTF();
		this.values.clear();
		int count = input.readInt();
		for (int i = 0; i < count; i++) {
			byte type = input.readByte();
			String key = input.readUTF();
			if (type == INTEGER) {
				this.values.put(key, input.readInt());
			} else if (type == STRING) {
				this.values.put(key, input.readUTF());
			} else if (type == BOOLEAN) {
				this.values.put(key, input.readBoolean());
			} else if (type == STRING_LIST) {
				ArrayList<String> list = new ArrayList<>();
				for (int size = input.readInt(); list.size() < size; ) {
					list.add(input.readUTF());
				}
				this.values.put(key, list);
			} else if (type == COMPOUND) {
				FDSTagCompound compound = new FDSTagCompound();
				compound.load(input);
				this.values.put(key, compound);
			} else {
				throw new IOException("unknown tag type " + type);
			}
		}
	}
}
