// Stand-in for Forge 1.16.5 (host): the message that spawns a modded entity on a client.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class FMLPlayMessages {
    /** The entity's type, id, position, rotation and motion, then the entity's own spawn data. */
    public static class SpawnEntity implements IPacket<Object> {
        private final EntityType<?> type;
        private final int entityId;
        private final double posX;
        private final double posY;
        private final double posZ;
        private final float yaw;
        private final float pitch;
        private final Vector3d motion;
        private final byte[] additionalData;

        /**
         * Carries no UUID or head yaw and keeps motion as a vector, where Forge's message sends
         * both and writes motion as clamped, scaled integers.
         */
        SpawnEntity(Entity entity) {
            this.type = entity.func_200600_R();
            this.entityId = entity.func_145782_y();
            this.posX = entity.func_226277_ct_();
            this.posY = entity.func_226278_cu_();
            this.posZ = entity.func_226281_cx_();
            this.yaw = entity.field_70177_z;
            this.pitch = entity.field_70125_A;
            this.motion = entity.func_213322_ci();
            PacketBuffer buffer = new PacketBuffer();
            if (entity instanceof IEntityAdditionalSpawnData) {
                ((IEntityAdditionalSpawnData) entity).writeSpawnData(buffer);
            }
            this.additionalData = buffer.array();
        }

        /** On the client: builds the entity in the client's world. */
        public void handle(World world) {
            Entity entity = type.func_200721_a(world);
            entity.func_145769_d(entityId);
            entity.func_70012_b(posX, posY, posZ, yaw, pitch);
            entity.func_213317_d(motion);
            if (entity instanceof IEntityAdditionalSpawnData) {
                ((IEntityAdditionalSpawnData) entity).readSpawnData(PacketBuffer.of(additionalData));
            }
            world.func_217376_c(entity);
        }
    }
}
