// Stand-in for Minecraft 1.16.5 (host): base of blocks, with their properties and the behaviour blocks override.
package net.minecraft.block;

import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    /** material */
    protected final Material field_149764_J;
    /** canCollide: false for blocks that entities walk into. */
    protected final boolean field_235688_at_;
    /** properties */
    protected final AbstractBlock.Properties field_235684_aB_;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.field_149764_J = properties.material;
        this.field_235688_at_ = properties.blocksMovement;
        this.field_235684_aB_ = properties;
    }

    /** getShape: the outline of the state; a full cube unless a block says otherwise. */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    /** updatePostPlacement: the state after the neighbour towards facing changed to facingState. */
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return stateIn;
    }

    /** isValidPosition: whether the state may stand at the position. */
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        return true;
    }

    /** rotate */
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state;
    }

    /** mirror */
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state;
    }

    /** getFluidState: no fluid unless a block says otherwise. */
    public FluidState func_204507_t(BlockState state) {
        return Fluids.field_204541_a.func_207188_f();
    }

    /** onEntityCollision: an entity is inside the block. */
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
    }

    public static class Properties {
        private final Material material;
        private boolean blocksMovement = true;
        private boolean solid = true;

        private Properties(Material material) {
            this.material = material;
        }

        /** create */
        public static AbstractBlock.Properties func_200945_a(Material material) {
            return new AbstractBlock.Properties(material);
        }

        /** doesNotBlockMovement: entities pass into the block (and it is not solid). */
        public AbstractBlock.Properties func_200942_a() {
            this.blocksMovement = false;
            this.solid = false;
            return this;
        }
    }

    public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
        protected AbstractBlockState(Block block, Map<Property<?>, Comparable<?>> values) {
            super(block, values);
        }

        protected abstract BlockState func_230340_p_();

        /** getBlock */
        public Block func_177230_c() {
            return this.field_235892_c_;
        }

        /** getMaterial */
        public Material func_185904_a() {
            return func_177230_c().field_149764_J;
        }

        /** isSolid: false for blocks made notSolid or doesNotBlockMovement. */
        public boolean func_200132_m() {
            return func_177230_c().field_235684_aB_.solid;
        }

        /** isAir */
        public boolean func_196958_f() {
            return func_185904_a() == Material.field_151579_a;
        }

        /** getFluidState */
        public FluidState func_204520_s() {
            return func_177230_c().func_204507_t(func_230340_p_());
        }

        /** isValidPosition */
        public boolean func_196955_c(IWorldReader worldIn, BlockPos pos) {
            return func_177230_c().func_196260_a(func_230340_p_(), worldIn, pos);
        }

        /** rotate */
        public BlockState func_185907_a(Rotation rotation) {
            return func_177230_c().func_185499_a(func_230340_p_(), rotation);
        }

        /** mirror */
        public BlockState func_185902_a(Mirror mirror) {
            return func_177230_c().func_185471_a(func_230340_p_(), mirror);
        }

        /** getShape */
        public VoxelShape func_196954_c(IBlockReader worldIn, BlockPos pos) {
            return func_177230_c().func_220053_a(func_230340_p_(), worldIn, pos, ISelectionContext.func_216377_a());
        }

        /** updatePostPlacement */
        public BlockState func_196956_a(Direction face, BlockState queried, IWorld worldIn, BlockPos currentPos, BlockPos offsetPos) {
            return func_177230_c().func_196271_a(func_230340_p_(), face, queried, worldIn, currentPos, offsetPos);
        }

        /** onEntityCollision */
        public void func_196950_a(World worldIn, BlockPos pos, Entity entityIn) {
            func_177230_c().func_196262_a(func_230340_p_(), worldIn, pos, entityIn);
        }
    }
}
