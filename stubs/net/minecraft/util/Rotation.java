// Stand-in for Minecraft 1.16.5 (host): a turn about the vertical axis.
package net.minecraft.util;

public enum Rotation {
    NONE,
    CLOCKWISE_90,
    CLOCKWISE_180;

    /** rotate: turns a horizontal direction; up and down stay. */
    public Direction func_185831_a(Direction direction) {
        if (!direction.func_176740_k().func_176722_c()) {
            return direction;
        }
        switch (this) {
            case CLOCKWISE_90: return direction.func_176746_e();
            case CLOCKWISE_180: return direction.func_176734_d();
            default: return direction;
        }
    }
}
