/*
 * Entity subclass that defines no data parameters and reads and writes nothing from NBT.
 */
package entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class SyncedEntity extends Entity {
    public SyncedEntity(EntityType<?> entityType, World world) {
        super(entityType, world);
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(CompoundNBT nbt) {
    }

    protected void func_213281_b(CompoundNBT nbt) {
    }

    /**
     * Forge's spawning packet lets clients create this modded entity type.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
