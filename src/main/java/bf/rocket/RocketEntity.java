package bf.rocket;

import bf.damage.SelfDamageSource;
import entities.SyncedEntity;
import gun.Bullet;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class RocketEntity extends SyncedEntity {
	private static final float EXPLOSION_SIZE = 3.0F;
	private PlayerEntity shooter;

	public RocketEntity(EntityType<? extends RocketEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Starts the rocket at the shooter's eyes, turned and moving along the shooter's look at the
	 * given speed in blocks per tick.
	 */
	public void shoot(PlayerEntity shooter, double speed, ItemStack launcher) {
		this.shooter = shooter;
		this.func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e(), shooter.func_226281_cx_());
		this.field_70177_z = shooter.field_70177_z;
		this.field_70125_A = shooter.field_70125_A;
		this.func_213317_d(shooter.func_70040_Z().func_186678_a(speed));
	}

	/**
	 * Moves along the motion; on the server, the first block or living entity (not the shooter) on
	 * the way stops it: it explodes there, hurting in its shooter's name, and is gone.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		final Vector3d motion = this.func_213322_ci();
		Vector3d hit = this.field_70170_p.func_201670_d() ? null
				: new Bullet().trace(this.field_70170_p, this.shooter, this.func_213303_ch(), motion.func_72432_b(), motion.func_72433_c());
		if (hit != null) {
			this.field_70170_p.func_230546_a_(this, new SelfDamageSource("explosion.player", this.shooter), null,
					hit.field_72450_a, hit.field_72448_b, hit.field_72449_c, EXPLOSION_SIZE, false, Explosion.Mode.NONE);
			this.func_70106_y();
			return;
		}
		this.func_70107_b(this.func_226277_ct_() + motion.field_72450_a, this.func_226278_cu_() + motion.field_72448_b, this.func_226281_cx_() + motion.field_72449_c);
	}
}
