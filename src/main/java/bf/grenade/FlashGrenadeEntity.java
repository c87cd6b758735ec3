/*
 * Adds no behaviour to SyncedEntity; it is built from its entity type and world.
 */
package bf.grenade;

import entities.SyncedEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class FlashGrenadeEntity extends SyncedEntity {
	public FlashGrenadeEntity(EntityType<? extends FlashGrenadeEntity> type, World world) {
		super(type, world);
	}
}
