/*
 * Adds no behaviour to SyncedEntity; it is built from its type and world.
 */
package bf.equipment;

import entities.SyncedEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class BombEntity extends SyncedEntity {
	public BombEntity(EntityType<? extends BombEntity> type, World world) {
		super(type, world);
	}
}
