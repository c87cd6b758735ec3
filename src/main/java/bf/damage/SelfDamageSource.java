package bf.damage;

import net.minecraft.entity.Entity;
import net.minecraft.util.EntityDamageSource;

/**
 * Damage a player may deal to themself, such as their own explosive.
 */
public class SelfDamageSource extends EntityDamageSource {
	public SelfDamageSource(String damageType, Entity source) {
		super(damageType, source);
	}
}
