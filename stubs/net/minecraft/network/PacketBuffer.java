// Stand-in for Minecraft 1.16.5 (host): a growable byte buffer with the read and write methods packets use.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.registries.ForgeRegistries;

public class PacketBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    /** The bytes written so far. */
    public byte[] array() {
        return bytes.toByteArray();
    }

    /** A buffer to read the given bytes from. */
    public static PacketBuffer of(byte[] data) {
        PacketBuffer buf = new PacketBuffer();
        buf.in = new DataInputStream(new ByteArrayInputStream(data));
        return buf;
    }

    private DataInputStream in() {
        // Reads use a snapshot taken at the first read, so later writes are never read, unlike the
        // game's buffer.
        if (in == null) {
            in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        }
        return in;
    }

    private interface Write {
        void run() throws IOException;
    }

    private interface Read<T> {
        T run() throws IOException;
    }

    private PacketBuffer write(Write w) {
        try {
            w.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    private <T> T read(Read<T> r) {
        try {
            return r.run();
        } catch (IOException e) {
            throw new IndexOutOfBoundsException("read past the end of the packet: " + e);
        }
    }

    public PacketBuffer writeBoolean(boolean value) {
        return write(() -> out.writeBoolean(value));
    }

    public boolean readBoolean() {
        return read(() -> in().readBoolean());
    }

    public PacketBuffer writeByte(int value) {
        return write(() -> out.writeByte(value));
    }

    public byte readByte() {
        return read(() -> in().readByte());
    }

    public PacketBuffer writeInt(int value) {
        return write(() -> out.writeInt(value));
    }

    public int readInt() {
        return read(() -> in().readInt());
    }

    public PacketBuffer writeLong(long value) {
        return write(() -> out.writeLong(value));
    }

    public long readLong() {
        return read(() -> in().readLong());
    }

    public PacketBuffer writeFloat(float value) {
        return write(() -> out.writeFloat(value));
    }

    public float readFloat() {
        return read(() -> in().readFloat());
    }

    public PacketBuffer writeDouble(double value) {
        return write(() -> out.writeDouble(value));
    }

    public double readDouble() {
        return read(() -> in().readDouble());
    }

    /** writeVarInt / readVarInt */
    public PacketBuffer func_150787_b(int input) {
        while ((input & -128) != 0) {
            writeByte(input & 127 | 128);
            input >>>= 7;
        }
        return writeByte(input);
    }

    public int func_150792_a() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 128) == 128);
        return value;
    }

    /** writeString / readString */
    public PacketBuffer func_180714_a(String string) {
        // No length limit here; the game rejects strings over 32767 UTF-8 bytes.
        byte[] data = string.getBytes(StandardCharsets.UTF_8);
        func_150787_b(data.length);
        return write(() -> out.write(data));
    }

    public String func_218666_n() {
        return func_150789_c(32767);
    }

    public String func_150789_c(int maxLength) {
        int length = func_150792_a();
        // The game also rejects a negative length and a decoded string of more than maxLength
        // characters.
        if (length > maxLength * 4) {
            throw new IllegalStateException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + maxLength * 4 + ")");
        }
        byte[] data = new byte[length];
        read(() -> {
            in().readFully(data);
            return null;
        });
        return new String(data, StandardCharsets.UTF_8);
    }

    /** writeTextComponent / readTextComponent: the host sends the text with the root's colour, bold and italic */
    public PacketBuffer func_179256_a(ITextComponent component) {
        // Children's own styles, underline and click or hover events are lost; the game sends the
        // whole component as JSON.
        Style style = component.func_150256_b();
        func_180714_a(component.getString());
        writeInt(style.func_240711_a_() == null ? -1 : style.func_240711_a_().func_240742_a_());
        writeBoolean(style.func_150223_b());
        return writeBoolean(style.func_150242_c());
    }

    public ITextComponent func_179258_d() {
        String text = func_218666_n();
        int color = readInt();
        Style style = Style.field_240709_b_.func_240718_a_(color < 0 ? null : Color.func_240743_a_(color));
        if (readBoolean()) {
            style = style.func_240712_a_(TextFormatting.BOLD);
        }
        if (readBoolean()) {
            style = style.func_240712_a_(TextFormatting.ITALIC);
        }
        return new StringTextComponent(text).func_230530_a_(style);
    }

    /** writeCompoundTag / readCompoundTag (null allowed) */
    public PacketBuffer func_150786_a(CompoundNBT nbt) {
        // The game writes the tag in NBT binary form, with an end byte for null, and limits reads
        // to 2097152 bytes.
        writeBoolean(nbt != null);
        if (nbt != null) {
            func_150787_b(nbt.values().size());
            for (Map.Entry<String, Object> e : nbt.values().entrySet()) {
                func_180714_a(e.getKey());
                writeValue(e.getValue());
            }
        }
        return this;
    }

    public CompoundNBT func_150793_b() {
        if (!readBoolean()) {
            return null;
        }
        CompoundNBT nbt = new CompoundNBT();
        int n = func_150792_a();
        for (int i = 0; i < n; i++) {
            nbt.values().put(func_218666_n(), readValue());
        }
        return nbt;
    }

    private void writeValue(Object v) {
        if (v instanceof Byte) {
            writeByte(1).writeByte((Byte) v);
        } else if (v instanceof Integer) {
            writeByte(3).writeInt((Integer) v);
        } else if (v instanceof Float) {
            writeByte(5).writeFloat((Float) v);
        } else if (v instanceof Double) {
            writeByte(6).writeDouble((Double) v);
        } else {
            writeByte(11).func_150787_b(((int[]) v).length);
            for (int i : (int[]) v) {
                writeInt(i);
            }
        }
    }

    private Object readValue() {
        switch (readByte()) {
            case 1:
                return readByte();
            case 3:
                return readInt();
            case 5:
                return readFloat();
            case 6:
                return readDouble();
            default:
                int[] ints = new int[func_150792_a()];
                for (int i = 0; i < ints.length; i++) {
                    ints[i] = readInt();
                }
                return ints;
        }
    }

    /** writeItemStack / readItemStack: item name, count and tag */
    public PacketBuffer func_150788_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return writeBoolean(false);
        }
        writeBoolean(true);
        // The game sends the item's numeric registry id as a VarInt, not its name.
        func_180714_a(stack.func_77973_b().getRegistryName().toString());
        writeByte(stack.func_190916_E());
        return func_150786_a(stack.func_77978_p());
    }

    public ItemStack func_150791_c() {
        if (!readBoolean()) {
            return ItemStack.field_190927_a;
        }
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(func_218666_n()));
        ItemStack stack = new ItemStack(item, readByte());
        stack.func_77982_d(func_150793_b());
        return stack;
    }
}
