// Stand-in for Minecraft 1.16.5 (host): a double x, y, z vector.
package net.minecraft.util.math.vector;

public class Vector3d {
    /** ZERO */
    public static final Vector3d field_186680_a = new Vector3d(0.0D, 0.0D, 0.0D);

    /** x, y, z */
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    /** getX */
    public double func_82615_a() {
        return field_72450_a;
    }

    /** getY */
    public double func_82617_b() {
        return field_72448_b;
    }

    /** getZ */
    public double func_82616_c() {
        return field_72449_c;
    }

    /** add */
    public Vector3d func_72441_c(double x, double y, double z) {
        return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    /** add */
    public Vector3d func_178787_e(Vector3d other) {
        return func_72441_c(other.field_72450_a, other.field_72448_b, other.field_72449_c);
    }

    /** length */
    public double func_72433_c() {
        return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
    }

    /** normalize: the unit vector of the same direction, or zero for a very short vector. */
    public Vector3d func_72432_b() {
        double length = func_72433_c();
        return length < 1.0E-4D ? field_186680_a : new Vector3d(field_72450_a / length, field_72448_b / length, field_72449_c / length);
    }

    /** scale */
    public Vector3d func_186678_a(double factor) {
        return new Vector3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
    }

    /** distanceTo */
    public double func_72438_d(Vector3d other) {
        double dx = other.field_72450_a - field_72450_a;
        double dy = other.field_72448_b - field_72448_b;
        double dz = other.field_72449_c - field_72449_c;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Vector3d)) {
            return false;
        }
        Vector3d v = (Vector3d) other;
        // Compares with ==, so 0.0 matches -0.0 and NaN never matches itself, unlike Minecraft,
        // which compares each coordinate with Double.compare.
        return v.field_72450_a == field_72450_a && v.field_72448_b == field_72448_b && v.field_72449_c == field_72449_c;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(field_72450_a) * 961 + Double.hashCode(field_72448_b) * 31 + Double.hashCode(field_72449_c);
    }

    @Override
    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
