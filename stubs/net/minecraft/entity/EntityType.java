// Stand-in for Minecraft 1.16.5 (host): an entity type, building its entities through its factory.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    private final EntityType.IFactory<T> factory;
    private final EntityClassification classification;
    private final EntitySize size;
    private final String translationKey;
    private final int trackingRange;
    private final int updateInterval;
    private final boolean velocityUpdates;

    public EntityType(EntityType.IFactory<T> factory, EntityClassification classification, EntitySize size, String name, int trackingRange, int updateInterval, boolean velocityUpdates) {
        this.factory = factory;
        this.classification = classification;
        this.size = size;
        this.translationKey = name;
        this.trackingRange = trackingRange;
        this.updateInterval = updateInterval;
        this.velocityUpdates = velocityUpdates;
    }

    /** create */
    public T func_200721_a(World worldIn) {
        return factory.create(this, worldIn);
    }

    /** getClassification */
    public EntityClassification func_220339_d() {
        return classification;
    }

    /** getSize */
    public EntitySize func_220334_j() {
        return size;
    }

    /** getWidth / getHeight */
    public float func_220333_h() {
        return size.field_220315_a;
    }

    public float func_220345_k() {
        return size.field_220316_b;
    }

    public int getTrackingRange() {
        return trackingRange;
    }

    public int getUpdateFrequency() {
        return updateInterval;
    }

    public boolean shouldReceiveVelocityUpdates() {
        return velocityUpdates;
    }

    @Override
    public String toString() {
        return getRegistryName() != null ? getRegistryName().toString() : translationKey;
    }

    public static class Builder<T extends Entity> {
        private final EntityType.IFactory<T> factory;
        private final EntityClassification classification;
        private EntitySize size = EntitySize.func_220314_b(0.6F, 1.8F);
        private int trackingRange = 5;
        private int updateInterval = 3;
        private boolean velocityUpdates = true;

        private Builder(EntityType.IFactory<T> factoryIn, EntityClassification classificationIn) {
            this.factory = factoryIn;
            this.classification = classificationIn;
        }

        /** create */
        public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factoryIn, EntityClassification classificationIn) {
            return new EntityType.Builder<>(factoryIn, classificationIn);
        }

        /** size */
        public EntityType.Builder<T> func_220321_a(float width, float height) {
            this.size = EntitySize.func_220314_b(width, height);
            return this;
        }

        public EntityType.Builder<T> setTrackingRange(int range) {
            this.trackingRange = range;
            return this;
        }

        public EntityType.Builder<T> setUpdateInterval(int interval) {
            this.updateInterval = interval;
            return this;
        }

        public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            this.velocityUpdates = value;
            return this;
        }

        /** build */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, classification, size, id, trackingRange, updateInterval, velocityUpdates);
        }
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }
}
