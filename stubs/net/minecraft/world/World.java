// Stand-in for Minecraft 1.16.5 (host): a world holding block states by position (air by default), entities, heightmaps and times.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerTickList;
import net.minecraft.world.storage.IWorldInfo;

public abstract class World implements IWorld {
    /** OVERWORLD */
    public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>(new ResourceLocation("dimension"), new ResourceLocation("overworld"));

    /** isRemote: true for the client's world. */
    public final boolean field_72995_K;
    /** worldInfo */
    protected final IWorldInfo field_72986_A;
    private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
    private final List<Entity> entities = new CopyOnWriteArrayList<>();
    private final ServerTickList<Fluid> fluidTicks = new ServerTickList<>();

    protected World(IWorldInfo worldInfo, boolean isRemote) {
        this.field_72986_A = worldInfo;
        this.field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    /** getWorldInfo */
    public IWorldInfo func_72912_H() {
        return field_72986_A;
    }

    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public FluidState func_204610_c(BlockPos pos) {
        return func_180495_p(pos).func_204520_s();
    }

    /** setBlockState with flags 3 (update neighbours and clients). */
    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /**
     * setBlockState: stores the state; unless flag 16 is set, each neighbour then gets
     * updatePostPlacement for the change and takes the state it returns.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState old = state.func_196958_f() ? blocks.remove(pos) : blocks.put(pos, state);
        if ((old == null ? Blocks.field_150350_a.func_176223_P() : old) == state) {
            return false;
        }
        if ((flags & 16) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.func_177972_a(direction);
                BlockState neighbour = func_180495_p(neighbourPos);
                if (!neighbour.func_196958_f()) {
                    BlockState updated = neighbour.func_196956_a(direction.func_176734_d(), state, this, neighbourPos, pos);
                    if (updated != neighbour) {
                        func_180501_a(neighbourPos, updated, flags);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public ITickList<Fluid> func_205219_F_() {
        return fluidTicks;
    }

    /** The y above the highest block of the column that the heightmap type counts; 0 for an empty column. */
    public BlockPos func_205770_a(Heightmap.Type heightmapType, BlockPos pos) {
        int height = 0;
        for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
            BlockPos at = entry.getKey();
            if (at.func_177958_n() == pos.func_177958_n() && at.func_177952_p() == pos.func_177952_p() && at.func_177956_o() + 1 > height && heightmapType.func_222684_d().test(entry.getValue())) {
                height = at.func_177956_o() + 1;
            }
        }
        return new BlockPos(pos.func_177958_n(), height, pos.func_177952_p());
    }

    public boolean func_175710_j(BlockPos pos) {
        return pos.func_177956_o() >= func_205770_a(Heightmap.Type.WORLD_SURFACE, pos).func_177956_o();
    }

    /** addEntity */
    public boolean func_217376_c(Entity entity) {
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
        return true;
    }

    /** getEntityByID */
    @Nullable
    public Entity func_73045_a(int id) {
        for (Entity entity : entities) {
            if (entity.func_145782_y() == id && !entity.field_70128_L) {
                return entity;
            }
        }
        return null;
    }

    /** getPlayers */
    public List<? extends PlayerEntity> func_217369_A() {
        return func_217357_a(PlayerEntity.class, null);
    }

    /** getPlayerByUuid */
    @Nullable
    public PlayerEntity func_217371_b(UUID uuid) {
        for (PlayerEntity player : func_217369_A()) {
            if (uuid.equals(player.func_110124_au())) {
                return player;
            }
        }
        return null;
    }

    /** getEntitiesWithinAABB: the entities of the class (not removed) whose box meets the box, or all when the box is null. */
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, @Nullable AxisAlignedBB box) {
        entities.removeIf(entity -> entity.field_70128_L);
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (clazz.isInstance(entity) && (box == null || box.func_72326_a(entity.func_174813_aQ()))) {
                found.add(clazz.cast(entity));
            }
        }
        return found;
    }

    /** getEntitiesWithinAABBExcludingEntity */
    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        List<Entity> found = func_217357_a(Entity.class, box);
        found.remove(except);
        return found;
    }

    /**
     * createExplosion: every other entity within twice the size takes the game's explosion damage for its distance
     * (the host counts it fully exposed) from the source given.
     */
    public Explosion func_230546_a_(@Nullable Entity exploder, DamageSource damageSource, @Nullable ExplosionContext context,
            double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
        System.out.printf("[world] explosion at (%.1f, %.1f, %.1f) size %.1f%n", x, y, z, size);
        float reach = size * 2.0F;
        for (Entity entity : func_72839_b(exploder, new AxisAlignedBB(x - reach - 1.0D, y - reach - 1.0D, z - reach - 1.0D, x + reach + 1.0D, y + reach + 1.0D, z + reach + 1.0D))) {
            double distance = Math.sqrt(entity.func_70092_e(x, y, z)) / reach;
            if (distance <= 1.0D) {
                double impact = 1.0D - distance;
                entity.func_70097_a(damageSource, (float) (int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
            }
        }
        return new Explosion();
    }

    /** playSound at a position, heard by all but the player; the server's world plays nothing. */
    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
    }

    /** playSound at a position; plays only in the client's world. */
    public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    /** addParticle; shows only in the client's world. */
    public void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    /** addParticle, also far away when forced; shows only in the client's world. */
    public void func_195590_a(IParticleData particleData, boolean forceAlwaysRender, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }
}
