package bf.damage;

import net.minecraft.entity.Entity;
import net.minecraft.util.EntityDamageSource;

/**
 * Damage from a bullet, which knows whether it struck the head.
 */
public class HeadshotDamageSource extends EntityDamageSource {
	private final boolean headshot;

	public HeadshotDamageSource(Entity shooter, boolean headshot) {
		super("bullet", shooter);
		this.headshot = headshot;
	}

	public boolean isHeadshot() {
		return this.headshot;
	}
}
