// Stand-in for Minecraft 1.16.5 (host): an entity type, building its entities through its factory.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    private final EntityType.IFactory<T> factory;
    private final EntitySize size;
    private final String name;

    public EntityType(EntityType.IFactory<T> factory, EntitySize size, String name) {
        this.factory = factory;
        this.size = size;
        this.name = name;
    }

    /** create */
    public T func_200721_a(World worldIn) {
        return factory.create(this, worldIn);
    }

    /** getSize */
    public EntitySize func_220334_j() {
        return size;
    }

    @Override
    public String toString() {
        return getRegistryName() != null ? getRegistryName().toString() : name;
    }

    /** The host sends no entity updates to clients, so the tracking settings are taken and not kept. */
    public static class Builder<T extends Entity> {
        private final EntityType.IFactory<T> factory;
        private EntitySize size = EntitySize.func_220314_b(0.6F, 1.8F);

        private Builder(EntityType.IFactory<T> factoryIn) {
            this.factory = factoryIn;
        }

        /** create */
        public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factoryIn, EntityClassification classificationIn) {
            // The classification is dropped; the game's builder keeps it on the built type.
            return new EntityType.Builder<>(factoryIn);
        }

        /** size */
        public EntityType.Builder<T> func_220321_a(float width, float height) {
            this.size = EntitySize.func_220314_b(width, height);
            return this;
        }

        public EntityType.Builder<T> setTrackingRange(int range) {
            return this;
        }

        public EntityType.Builder<T> setUpdateInterval(int interval) {
            return this;
        }

        public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        /** build */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, size, id);
        }
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }
}
