// Stand-in for Minecraft 1.16.5 (host): an entity with id, UUID, world, position, rotation and motion.
package net.minecraft.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluid;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    private static final AtomicInteger NEXT_ENTITY_ID = new AtomicInteger();

    private final EntityType<?> type;
    private int entityId = NEXT_ENTITY_ID.incrementAndGet();
    protected UUID entityUniqueID = UUID.randomUUID();
    /** world */
    public World field_70170_p;
    /** ticksExisted */
    public int field_70173_aa;
    /** rotationYaw */
    public float field_70177_z;
    /** rotationPitch */
    public float field_70125_A;
    /** prevRotationYaw */
    public float field_70126_B;
    /** prevRotationPitch */
    public float field_70127_C;
    /** lastTickPosX/Y/Z */
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    /** prevPosX/Y/Z */
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    /** removed */
    public boolean field_70128_L;
    private Vector3d positionVec = new Vector3d(0.0D, 0.0D, 0.0D);
    private Vector3d motion = new Vector3d(0.0D, 0.0D, 0.0D);
    private EntitySize size;
    private boolean sprinting;
    private boolean sneaking;

    public Entity(EntityType<?> entityTypeIn, World worldIn) {
        this.type = entityTypeIn;
        this.field_70170_p = worldIn;
        this.size = entityTypeIn != null ? entityTypeIn.func_220334_j() : EntitySize.func_220314_b(0.6F, 1.8F);
        this.func_70088_a();
    }

    /** registerData */
    protected void func_70088_a() {
    }

    /** readAdditional */
    protected void func_70037_a(CompoundNBT compound) {
    }

    /** writeAdditional */
    protected void func_213281_b(CompoundNBT compound) {
    }

    /** read: the host keeps only the entity's own data in its tag */
    public void func_70020_e(CompoundNBT compound) {
        // Only the subclass data is read; the game's read also restores position, motion, rotation
        // and UUID first.
        func_70037_a(compound);
    }

    /** createSpawnPacket: null for the host's own entities, which it does not send to the client */
    public IPacket<?> func_213297_N() {
        // Returns null, while the game's Entity leaves this method abstract so that each subclass
        // builds its own packet.
        return null;
    }

    /** getType */
    public EntityType<?> func_200600_R() {
        return type;
    }

    /** tick: notes the last position and rotation and counts the ticks (the host moves nothing itself). */
    public void func_70071_h_() {
        this.field_70142_S = this.field_70169_q = func_226277_ct_();
        this.field_70137_T = this.field_70167_r = func_226278_cu_();
        this.field_70136_U = this.field_70166_s = func_226281_cx_();
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        this.field_70173_aa++;
    }

    /** getEntityId */
    public int func_145782_y() {
        return entityId;
    }

    /** setEntityId */
    public void func_145769_d(int id) {
        this.entityId = id;
    }

    /** getUniqueID */
    public UUID func_110124_au() {
        return entityUniqueID;
    }

    /** getCachedUniqueIdString */
    public String func_189512_bd() {
        return entityUniqueID.toString();
    }

    /** getScoreboardName */
    public String func_195047_I_() {
        return func_189512_bd();
    }

    /** sendMessage */
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
    }

    /** getPosX/Y/Z */
    public final double func_226277_ct_() {
        return positionVec.field_72450_a;
    }

    public final double func_226278_cu_() {
        return positionVec.field_72448_b;
    }

    public final double func_226281_cx_() {
        return positionVec.field_72449_c;
    }

    /** getPositionVec */
    public final Vector3d func_213303_ch() {
        return positionVec;
    }

    /** getPosition */
    public BlockPos func_233580_cy_() {
        return new BlockPos(MathHelper.func_76128_c(func_226277_ct_()), MathHelper.func_76128_c(func_226278_cu_()), MathHelper.func_76128_c(func_226281_cx_()));
    }

    /** setRawPosition */
    public void func_226286_f_(double x, double y, double z) {
        this.positionVec = new Vector3d(x, y, z);
    }

    /** setPosition */
    public void func_70107_b(double x, double y, double z) {
        func_226286_f_(x, y, z);
    }

    /** setPositionAndRotation */
    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    /** setLocationAndAngles */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70142_S = this.field_70169_q = x;
        this.field_70137_T = this.field_70167_r = y;
        this.field_70136_U = this.field_70166_s = z;
        func_70080_a(x, y, z, yaw, pitch);
    }

    /** getMotion */
    public Vector3d func_213322_ci() {
        return motion;
    }

    /** setMotion */
    public void func_213317_d(Vector3d motionIn) {
        this.motion = motionIn;
    }

    /** setMotionMultiplier: slows the entity's motion by the given factors. */
    public void func_213295_a(BlockState state, Vector3d motionMultiplierIn) {
        // Multiplies the motion at once, so repeated calls compound; the game instead stores the
        // factor for the next move and resets the fall distance.
        this.motion = new Vector3d(motion.field_72450_a * motionMultiplierIn.field_72450_a, motion.field_72448_b * motionMultiplierIn.field_72448_b, motion.field_72449_c * motionMultiplierIn.field_72449_c);
    }

    public float func_213302_cg() {
        return size.field_220316_b;
    }

    /** getEyeHeight */
    public float func_70047_e() {
        return size.field_220316_b * 0.85F;
    }

    /** getEyePosition */
    public Vector3d func_174824_e(float partialTicks) {
        // partialTicks is ignored here; the game interpolates from the previous position when it
        // is not 1.
        return new Vector3d(func_226277_ct_(), func_226278_cu_() + func_70047_e(), func_226281_cx_());
    }

    /** getBoundingBox */
    public AxisAlignedBB func_174813_aQ() {
        double w = size.field_220315_a / 2.0F;
        return new AxisAlignedBB(func_226277_ct_() - w, func_226278_cu_(), func_226281_cx_() - w, func_226277_ct_() + w, func_226278_cu_() + size.field_220316_b, func_226281_cx_() + w);
    }

    /** getLookVec */
    public Vector3d func_70040_Z() {
        return func_70676_i(1.0F);
    }

    /** getLook */
    public Vector3d func_70676_i(float partialTicks) {
        // partialTicks is ignored here too, while the game interpolates between the previous and
        // current yaw and pitch.
        float pitch = field_70125_A * ((float) Math.PI / 180F);
        float yaw = -field_70177_z * ((float) Math.PI / 180F);
        float cy = MathHelper.func_76134_b(yaw);
        float sy = MathHelper.func_76126_a(yaw);
        float cp = MathHelper.func_76134_b(pitch);
        float sp = MathHelper.func_76126_a(pitch);
        return new Vector3d(sy * cp, -sp, cy * cp);
    }

    /** getDistanceSq */
    public double func_70092_e(double x, double y, double z) {
        double dx = func_226277_ct_() - x;
        double dy = func_226278_cu_() - y;
        double dz = func_226281_cx_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** areEyesInFluid: true when the block at eye height holds a fluid of the tag. */
    public boolean func_208600_a(ITag<Fluid> tagIn) {
        if (field_70170_p == null) {
            return false;
        }
        // The block is read on every call; the game instead compares against the fluid tag it
        // noted at eye level during the last tick.
        BlockPos eyes = new BlockPos(func_226277_ct_(), func_226278_cu_() + func_70047_e(), func_226281_cx_());
        return field_70170_p.func_204610_c(eyes).func_206884_a(tagIn);
    }

    /** isSprinting / setSprinting */
    public boolean func_70051_ag() {
        return sprinting;
    }

    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** setSneaking (the player's sneak key) */
    public void func_226284_e_(boolean keyDownIn) {
        this.sneaking = keyDownIn;
    }

    /** isCrouching */
    public boolean func_213453_ef() {
        // Returns the sneak flag directly; in the game crouching follows the pose, which changes
        // only when the pose next updates.
        return sneaking;
    }

    /** attackEntityFrom: a plain entity takes no damage. */
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /** isAlive */
    public boolean func_70089_S() {
        return !field_70128_L;
    }

    /** remove */
    public void func_70106_y() {
        this.field_70128_L = true;
    }

    /** playSound: the host doesn't play sounds on the server, it notes them on the world. */
    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
        if (field_70170_p != null) {
            // The category is always NEUTRAL and there is no silent check; the game uses
            // getSoundCategory, which players override.
            field_70170_p.func_184148_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), soundIn, net.minecraft.util.SoundCategory.NEUTRAL, volume, pitch);
        }
    }

    @Override
    public String toString() {
        return String.format("%s['%s'/%d, x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), func_195047_I_(), entityId, func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
    }
}
