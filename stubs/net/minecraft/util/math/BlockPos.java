// Stand-in for Minecraft 1.16.5 (host): the position of a block in the world.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
    /** ZERO */
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    /** The block that holds the point. */
    public BlockPos(double x, double y, double z) {
        super(x, y, z);
    }

    public BlockPos(Vector3i source) {
        this(source.func_177958_n(), source.func_177956_o(), source.func_177952_p());
    }

    /** add */
    public BlockPos func_177982_a(int x, int y, int z) {
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    /** offset: the neighbour one step towards the direction. */
    public BlockPos func_177972_a(Direction direction) {
        return func_177982_a(direction.func_82601_c(), direction.func_96559_d(), direction.func_82599_e());
    }
}
