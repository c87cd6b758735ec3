/*
 * A RocketEntity with no behaviour of its own; only its entity type sets it apart.
 */
package bf.rocket;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class AirstrikeRocketEntity extends RocketEntity {
	public AirstrikeRocketEntity(EntityType<? extends AirstrikeRocketEntity> type, World world) {
		super(type, world);
	}
}
