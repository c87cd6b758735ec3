package bf.misc;

import entities.SyncedEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Adds no behaviour to SyncedEntity; it is built from its type and world.
 */
public class HeadEntity extends SyncedEntity {
	public HeadEntity(EntityType<? extends HeadEntity> type, World world) {
		super(type, world);
	}
}
