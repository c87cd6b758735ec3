// Stand-in for Minecraft 1.16.5 (host): an integer x, y, z triple (base of BlockPos).
package net.minecraft.util.math.vector;

public class Vector3i implements Comparable<Vector3i> {
    private final int x;
    private final int y;
    private final int z;

    public Vector3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3i(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** getX */
    public int func_177958_n() {
        return x;
    }

    /** getY */
    public int func_177956_o() {
        return y;
    }

    /** getZ */
    public int func_177952_p() {
        return z;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Vector3i)) {
            return false;
        }
        Vector3i v = (Vector3i) other;
        return x == v.x && y == v.y && z == v.z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public int compareTo(Vector3i other) {
        if (y != other.y) {
            return y - other.y;
        }
        return z != other.z ? z - other.z : x - other.x;
    }

    @Override
    public String toString() {
        // Prints "[x, y, z]", not Minecraft's "ClassName{x=…, y=…, z=…}" form.
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
