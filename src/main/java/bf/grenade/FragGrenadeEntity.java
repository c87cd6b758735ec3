/*
 * Adds no behaviour to SyncedEntity; it is built from its entity type and world.
 */
package bf.grenade;

import entities.SyncedEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class FragGrenadeEntity extends SyncedEntity {
	public FragGrenadeEntity(EntityType<? extends FragGrenadeEntity> type, World world) {
		super(type, world);
	}
}
