// Stand-in for Minecraft 1.16.5 (host): a mirroring of a structure.
package net.minecraft.util;

public enum Mirror {
    NONE,
    /** Mirrors north and south. */
    LEFT_RIGHT,
    /** Mirrors east and west. */
    FRONT_BACK;

    /** toRotation: the turn that mirroring gives a thing facing the direction. */
    public Rotation func_185800_a(Direction direction) {
        Direction.Axis axis = direction.func_176740_k();
        if (this == LEFT_RIGHT && axis == Direction.Axis.Z || this == FRONT_BACK && axis == Direction.Axis.X) {
            return Rotation.CLOCKWISE_180;
        }
        return Rotation.NONE;
    }
}
