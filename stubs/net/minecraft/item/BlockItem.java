// Stand-in for Minecraft 1.16.5 (host): the item form of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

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
    public String func_77658_a() {
        return block.func_149739_a();
    }
}
