// Stand-in for Minecraft 1.16.5 (host): the item form of a block; using it on a block places the block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block blockIn, Item.Properties builder) {
        super(builder);
        this.block = blockIn;
        field_179220_a.put(blockIn, this);
    }

    /** getBlock */
    public Block func_179223_d() {
        return block;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        return func_195942_a(new BlockItemUseContext(context));
    }

    /** tryPlace: places the block's state for the placement and uses up one item */
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        if (!context.func_196011_b()) {
            return ActionResultType.FAIL;
        }
        BlockState state = block.func_196258_a(context);
        if (state == null || !context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11)) {
            return ActionResultType.FAIL;
        }
        if (context.func_195999_j() == null || !context.func_195999_j().func_184812_l_()) {
            context.func_195996_i().func_190918_g(1);
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    public String func_77658_a() {
        return block.func_149739_a();
    }
}
