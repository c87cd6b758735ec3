// Stand-in for Minecraft 1.16.5 (host): a player using an item on a block face.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemUseContext {
    @Nullable
    private final PlayerEntity player;
    private final Hand hand;
    private final World world;
    private final ItemStack item;
    private final BlockPos pos;
    private final Direction face;
    private final Vector3d hitVec;

    /** Use of the player's held item on face of the block at pos, hit at its centre. */
    public ItemUseContext(PlayerEntity player, Hand handIn, BlockPos pos, Direction face) {
        this(player.field_70170_p, player, handIn, player.func_184586_b(handIn), pos, face);
    }

    public ItemUseContext(World worldIn, @Nullable PlayerEntity player, Hand handIn, ItemStack heldItem, BlockPos pos, Direction face) {
        this.player = player;
        this.hand = handIn;
        this.world = worldIn;
        this.item = heldItem;
        this.pos = pos;
        this.face = face;
        this.hitVec = new Vector3d(pos.func_177958_n() + 0.5D + face.func_82601_c() * 0.5D, pos.func_177956_o() + 0.5D + face.func_96559_d() * 0.5D, pos.func_177952_p() + 0.5D + face.func_82599_e() * 0.5D);
    }

    /** getPos (the clicked block) */
    public BlockPos func_195995_a() {
        return pos;
    }

    /** getFace */
    public Direction func_196000_l() {
        return face;
    }

    /** getHitVec */
    public Vector3d func_221532_j() {
        return hitVec;
    }

    /** getItem */
    public ItemStack func_195996_i() {
        return item;
    }

    /** getPlayer */
    @Nullable
    public PlayerEntity func_195999_j() {
        return player;
    }

    /** getHand */
    public Hand func_221531_n() {
        return hand;
    }

    /** getWorld */
    public World func_195991_k() {
        return world;
    }

    /** getPlacementHorizontalFacing: the way the player faces (north for no player) */
    public Direction func_195992_f() {
        return player == null ? Direction.NORTH : horizontal(player.field_70177_z);
    }

    /** getPlacementYaw */
    public float func_195990_h() {
        return player == null ? 0.0F : player.field_70177_z;
    }

    /** hasSecondaryUseForPlayer (sneaking) */
    public boolean func_225518_g_() {
        return player != null && player.func_225608_bj_();
    }

    /** Direction.fromAngle: 0 south, 90 west, 180 north, 270 east. */
    static Direction horizontal(double yaw) {
        switch ((int) Math.floor(yaw / 90.0D + 0.5D) & 3) {
            case 0:
                return Direction.SOUTH;
            case 1:
                return Direction.WEST;
            case 2:
                return Direction.NORTH;
            default:
                return Direction.EAST;
        }
    }
}
