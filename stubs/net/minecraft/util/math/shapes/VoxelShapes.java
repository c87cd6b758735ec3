// Stand-in for Minecraft 1.16.5 (host): builds block shapes.
package net.minecraft.util.math.shapes;

import java.util.Collections;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
    private static final VoxelShape FULL_CUBE = func_197873_a(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

    /** fullCube */
    public static VoxelShape func_197868_b() {
        return FULL_CUBE;
    }

    /** create: one box, in block units. */
    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(Collections.singletonList(new AxisAlignedBB(x1, y1, z1, x2, y2, z2)));
    }
}
