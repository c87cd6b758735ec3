/*
 * A RocketEntity that adds nothing of its own; it flies and explodes as RocketEntity does.
 */
package bf.rocket;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PrecisionAirstrikeRocketEntity extends RocketEntity {
	public PrecisionAirstrikeRocketEntity(EntityType<? extends PrecisionAirstrikeRocketEntity> type, World world) {
		super(type, world);
	}
}
