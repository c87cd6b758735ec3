package gun;

import bf.damage.HeadshotDamageSource;
import bf.network.PacketSender;
import bf.network.packets.HitPacket;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * One bullet: it flies straight along the shooter's look, turned aside at random by the gun's
 * accuracy, until it meets a block or a living entity. The client finds the hit and hands it to
 * the server, which hurts the entity there.
 */
public class Bullet {
    private static final double RANGE = 128.0D;
    private static final double STEP = 0.25D;
    private static final float DAMAGE = 5.0F;
    private final Random random = new Random();
    private LivingEntity target;

    public void fire(PlayerEntity shooter, GunItem gun) {
        double spread = gun.getAccuracy(shooter.func_184614_ca());
        Vector3d start = shooter.func_174824_e(1.0F);
        Vector3d look = shooter.func_70676_i(1.0F).func_72441_c(this.random.nextGaussian() * spread,
                this.random.nextGaussian() * spread, this.random.nextGaussian() * spread).func_72432_b();
        Vector3d point = trace(shooter.field_70170_p, shooter, start, look, RANGE);
        if (point != null && this.target != null) {
            // The top quarter of the box is the head
            boolean headshot = point.field_72448_b >= this.target.func_226278_cu_() + this.target.func_213302_cg() * 0.75D;
            PacketSender.sendToServer(new HitPacket(this.target.func_145782_y(), headshot));
        }
    }

    /**
     * The first point on the line from start, up to the range, that lies in a block or in a living
     * entity other than the one excepted; null when there is none. The entity met is kept as the target.
     */
    @Nullable
    public Vector3d trace(World world, @Nullable Entity except, Vector3d start, Vector3d direction, double range) {
        this.target = null;
        List<Entity> entities = world.func_72839_b(except,
                new AxisAlignedBB(start, start.func_178787_e(direction.func_186678_a(range))).func_186662_g(1.0D));
        for (double distance = 0.0D; distance < range; distance += STEP) {
            Vector3d point = start.func_178787_e(direction.func_186678_a(distance));
            if (!world.func_180495_p(new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c)).func_196958_f()) {
                return point;
            }
            for (Entity entity : entities) {
                if (entity instanceof LivingEntity && entity.func_174813_aQ().func_72318_a(point)) {
                    this.target = (LivingEntity) entity;
                    return point;
                }
            }
        }
        return null;
    }

    /** On the server: the shooter's bullet hurts the target, twice as hard in the head. */
    public static void hit(PlayerEntity shooter, LivingEntity target, boolean headshot) {
        target.func_70097_a(new HeadshotDamageSource(shooter, headshot), headshot ? DAMAGE * 2.0F : DAMAGE);
    }
}
