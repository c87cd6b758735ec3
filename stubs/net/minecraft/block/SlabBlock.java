// Stand-in for Minecraft 1.16.5 (host): a half block, bottom by default.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.shapes.VoxelShape;

/**
 * Slabs outline a full cube here, lacking getShape; vanilla Minecraft gives bottom and top slabs
 * half boxes.
 */
public class SlabBlock extends Block {
    /** TYPE */
    public static final EnumProperty<SlabType> field_196505_a = BlockStateProperties.field_208145_at;
    /** BOTTOM_SHAPE */
    protected static final VoxelShape field_196506_b = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
    /** TOP_SHAPE */
    protected static final VoxelShape field_196507_c = Block.func_208617_a(0.0D, 8.0D, 0.0D, 16.0D, 16.0D, 16.0D);

    public SlabBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_196505_a);
    }
}
