// Stand-in for Minecraft 1.16.5 (host): a block type, with the states built from its state container.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;

public class Block extends AbstractBlock implements IItemProvider {
    /** stateContainer */
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.func_235882_a_(Block::func_176223_P, BlockState::new);
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    /** makeCuboidShape: a box given in sixteenths of a block. */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    /** fillStateContainer: adds the block's properties. */
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    /** getDefaultState */
    public final BlockState func_176223_P() {
        return defaultState;
    }

    /** setDefaultState */
    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    /** getStateForPlacement: the state to place for the use context, or null for none. */
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }

    /** asItem: the block item registered for this block, or null (an empty stack) when it has none. */
    @Override
    public Item func_199767_j() {
        return Item.func_150898_a(this);
    }

    /** getTranslationKey: "block.<namespace>.<path>" */
    public String func_149739_a() {
        return "block." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
