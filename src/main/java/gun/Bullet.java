package gun;

import bf.damage.HeadshotDamageSource;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * One bullet: it flies straight along the shooter's look, turned aside at random by the gun's
 * accuracy, until it meets a block or a living entity, which it hurts.
 */
public class Bullet {
    private static final double RANGE = 128.0D;
    private static final double STEP = 0.25D;
    private static final float DAMAGE = 5.0F;
    private final Random random = new Random();

    public void fire(PlayerEntity shooter, GunItem gun) {
        World world = shooter.field_70170_p;
        double spread = gun.getAccuracy(shooter.func_184614_ca());
        Vector3d start = shooter.func_174824_e(1.0F);
        Vector3d look = shooter.func_70676_i(1.0F).func_72441_c(this.random.nextGaussian() * spread,
                this.random.nextGaussian() * spread, this.random.nextGaussian() * spread).func_72432_b();
        List<Entity> targets = world.func_72839_b(shooter,
                new AxisAlignedBB(start, start.func_178787_e(look.func_186678_a(RANGE))).func_186662_g(1.0D));
        for (double distance = 0.0D; distance < RANGE; distance += STEP) {
            Vector3d point = start.func_178787_e(look.func_186678_a(distance));
            if (!world.func_180495_p(new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c)).func_196958_f()) {
                return;
            }
            for (Entity target : targets) {
                if (target instanceof LivingEntity && target.func_174813_aQ().func_72318_a(point)) {
                    // The top quarter of the box is the head
                    boolean headshot = point.field_72448_b >= target.func_226278_cu_() + target.func_213302_cg() * 0.75D;
                    target.func_70097_a(new HeadshotDamageSource(shooter, headshot), headshot ? DAMAGE * 2.0F : DAMAGE);
                    return;
                }
            }
        }
    }
}
