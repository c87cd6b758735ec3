// Stand-in for Forge 1.16.5 (host): base of blocks, items, entity types and sound events, holding the registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName = null;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) {
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        }
        this.registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String name) {
        // Parses the name as given; Forge adds the active mod's id when the name has no namespace.
        return setRegistryName(new ResourceLocation(name));
    }

    public final V setRegistryName(String modID, String name) {
        return setRegistryName(new ResourceLocation(modID, name));
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }

}
