// Stand-in for Minecraft 1.16.5 (host): placing a block item; the block goes next to the clicked one unless that one is replaceable.
package net.minecraft.item;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos offsetPos;
    protected boolean field_196013_a;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_195995_a(), context.func_196000_l());
        this.field_196013_a = context.func_195991_k().func_180495_p(context.func_195995_a()).func_196958_f();
        this.offsetPos = context.func_195995_a().func_177972_a(context.func_196000_l());
    }

    /** getPos: where the block goes */
    @Override
    public BlockPos func_195995_a() {
        return field_196013_a ? super.func_195995_a() : offsetPos;
    }

    /** replacingClickedOnBlock */
    public boolean func_196012_c() {
        return field_196013_a;
    }

    /** getNearestLookingDirections: the six directions, nearest to the player's look first */
    public Direction[] func_196009_e() {
        Direction[] dirs = Direction.values().clone();
        if (func_195999_j() == null) {
            return dirs;
        }
        final net.minecraft.util.math.vector.Vector3d look = func_195999_j().func_70040_Z();
        Arrays.sort(dirs, Comparator.comparingDouble((Direction d) -> -(d.func_82601_c() * look.field_72450_a + d.func_96559_d() * look.field_72448_b + d.func_82599_e() * look.field_72449_c)));
        if (field_196013_a) {
            return dirs;
        }
        // the clicked face comes first, as in the game
        Direction face = func_196000_l().func_176734_d();
        Direction[] out = new Direction[dirs.length];
        out[0] = face;
        int i = 1;
        for (Direction d : dirs) {
            if (d != face) {
                out[i++] = d;
            }
        }
        return out;
    }
}
