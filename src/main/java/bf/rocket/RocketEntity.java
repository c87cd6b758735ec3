package bf.rocket;

import entities.SyncedEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class RocketEntity extends SyncedEntity {
	public RocketEntity(EntityType<? extends RocketEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Starts the rocket at the shooter's eyes, turned and moving along the shooter's look at the
	 * given speed in blocks per tick.
	 */
	public void shoot(PlayerEntity shooter, double speed, ItemStack launcher) {
		this.func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e(), shooter.func_226281_cx_());
		this.field_70177_z = shooter.field_70177_z;
		this.field_70125_A = shooter.field_70125_A;
		this.func_213317_d(shooter.func_70040_Z().func_186678_a(speed));
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		final Vector3d motion = this.func_213322_ci();
		this.func_70107_b(this.func_226277_ct_() + motion.field_72450_a, this.func_226278_cu_() + motion.field_72448_b, this.func_226281_cx_() + motion.field_72449_c);
	}
}
