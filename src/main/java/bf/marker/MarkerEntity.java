package bf.marker;

import entities.SyncedEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * A marker placed in the play area; clearing the area removes it.
 */
public class MarkerEntity extends SyncedEntity {
	public MarkerEntity(EntityType<? extends MarkerEntity> type, World world) {
		super(type, world);
	}
}
