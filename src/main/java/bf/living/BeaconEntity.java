/*
 * Adds no behaviour to SyncedEntity; it is built from its entity type and world.
 */
package bf.living;

import entities.SyncedEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class BeaconEntity extends SyncedEntity {
	public BeaconEntity(EntityType<? extends BeaconEntity> type, World world) {
		super(type, world);
	}
}
