// Stand-in for Minecraft 1.16.5 (host): a player using an item on a block face.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemUseContext {
    @Nullable
    private final PlayerEntity player;
    private final Hand hand;
    private final World world;
    private final ItemStack item;
    private final BlockPos pos;
    private final Direction face;

    /** The player (none for a dispenser) uses the stack on the face of the block at pos. */
    public ItemUseContext(World worldIn, @Nullable PlayerEntity player, Hand handIn, ItemStack heldItem, BlockPos pos, Direction face) {
        this.player = player;
        this.hand = handIn;
        this.world = worldIn;
        this.item = heldItem;
        this.pos = pos;
        this.face = face;
    }

    /** getPos (the clicked block) */
    public BlockPos func_195995_a() {
        return pos;
    }

    /** getFace */
    public Direction func_196000_l() {
        return face;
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

}
