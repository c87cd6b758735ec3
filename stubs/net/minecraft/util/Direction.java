// Stand-in for Minecraft 1.16.5 (host): the six directions, with their offsets and axes.
package net.minecraft.util;

public enum Direction implements IStringSerializable {
    DOWN(0, -1, 0, Axis.Y),
    UP(0, 1, 0, Axis.Y),
    NORTH(0, 0, -1, Axis.Z),
    SOUTH(0, 0, 1, Axis.Z),
    WEST(-1, 0, 0, Axis.X),
    EAST(1, 0, 0, Axis.X);

    private final int x;
    private final int y;
    private final int z;
    private final Axis axis;

    Direction(int x, int y, int z, Axis axis) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.axis = axis;
    }

    /** getOpposite */
    public Direction func_176734_d() {
        return values()[ordinal() ^ 1];
    }

    /** getAxis */
    public Direction.Axis func_176740_k() {
        return axis;
    }

    /** rotateY: a quarter turn clockwise seen from above; up and down stay. */
    public Direction func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: return this;
        }
    }

    /** getXOffset */
    public int func_82601_c() {
        return x;
    }

    /** getYOffset */
    public int func_96559_d() {
        return y;
    }

    /** getZOffset */
    public int func_82599_e() {
        return z;
    }

    @Override
    public String func_176610_l() {
        return name().toLowerCase();
    }

    public enum Axis {
        X,
        Y,
        Z;

        /** isHorizontal */
        public boolean func_176722_c() {
            return this != Y;
        }
    }
}
