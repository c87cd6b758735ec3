// Stand-in for Minecraft 1.16.5 (host): a rotation as a quaternion.
package net.minecraft.util.math.vector;

public class Quaternion {
    /**
     * The fields are final here, so a quaternion never changes once built, unlike Minecraft's,
     * whose multiply and conjugate change it in place.
     */
    private final float x;
    private final float y;
    private final float z;
    private final float w;

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** The turn by the angle about the axis. */
    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        float half = (degrees ? (float) Math.toRadians(angle) : angle) / 2.0F;
        float sin = (float) Math.sin(half);
        this.x = axis.func_195899_a() * sin;
        this.y = axis.func_195900_b() * sin;
        this.z = axis.func_195902_c() * sin;
        this.w = (float) Math.cos(half);
    }

    public Quaternion(Quaternion other) {
        this(other.x, other.y, other.z, other.w);
    }

    /** getX, getY, getZ, getW */
    public float func_195889_a() {
        return x;
    }

    public float func_195891_b() {
        return y;
    }

    public float func_195893_c() {
        return z;
    }

    public float func_195894_d() {
        return w;
    }

    @Override
    public String toString() {
        return "Quaternion[" + w + " + " + x + "i + " + y + "j + " + z + "k]";
    }
}
