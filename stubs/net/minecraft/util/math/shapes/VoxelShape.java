// Stand-in for Minecraft 1.16.5 (host): the shape of a block, as boxes in block units (0 to 1).
package net.minecraft.util.math.shapes;

import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) {
        this.boxes = boxes;
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
