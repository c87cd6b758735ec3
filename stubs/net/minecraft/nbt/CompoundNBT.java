// Stand-in for Minecraft 1.16.5 (host): a compound tag of typed values by key; a missing key reads as 0 or false.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundNBT {
    private final Map<String, Object> tagMap = new LinkedHashMap<>();

    /** isEmpty */
    public boolean isEmpty() {
        return tagMap.isEmpty();
    }

    /** putInt / putFloat / putDouble / putBoolean */
    public void func_74768_a(String key, int value) {
        tagMap.put(key, value);
    }

    public void func_74776_a(String key, float value) {
        tagMap.put(key, value);
    }

    public void func_74780_a(String key, double value) {
        tagMap.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        tagMap.put(key, (byte) (value ? 1 : 0));
    }

    /** putUniqueId: as four ints */
    public void func_186854_a(String key, UUID value) {
        long most = value.getMostSignificantBits();
        long least = value.getLeastSignificantBits();
        tagMap.put(key, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    /** getUniqueId: null when the key holds no UUID */
    public UUID func_186857_a(String key) {
        Object v = tagMap.get(key);
        // Null here where the game throws for a missing or non-UUID entry.
        if (!(v instanceof int[]) || ((int[]) v).length != 4) {
            return null;
        }
        int[] a = (int[]) v;
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    private Number number(String key) {
        Object v = tagMap.get(key);
        return v instanceof Number ? (Number) v : 0;
    }

    /** getByte / getInt / getFloat / getDouble / getBoolean */
    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public int func_74762_e(String key) {
        // intValue truncates, so a stored -1.5f reads -1 where the game floors it to -2.
        return number(key).intValue();
    }

    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    public double func_74769_h(String key) {
        return number(key).doubleValue();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    /** copy */
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        for (Map.Entry<String, Object> e : tagMap.entrySet()) {
            Object v = e.getValue();
            copy.tagMap.put(e.getKey(), v instanceof int[] ? ((int[]) v).clone() : v);
        }
        return copy;
    }

    /** The raw values by key, for the host's packet buffer. */
    public Map<String, Object> values() {
        return tagMap;
    }

    @Override
    public boolean equals(Object o) {
        // Int arrays compare by reference here, so equal UUIDs in separate compounds differ; the
        // game compares array contents.
        return o instanceof CompoundNBT && tagMap.equals(((CompoundNBT) o).tagMap);
    }

    @Override
    public int hashCode() {
        return tagMap.hashCode();
    }

    @Override
    public String toString() {
        return tagMap.toString();
    }
}
