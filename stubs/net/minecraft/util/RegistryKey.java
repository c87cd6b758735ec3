// Stand-in for Minecraft 1.16.5 (host): the key of an entry (such as a dimension) in a registry.
package net.minecraft.util;

public class RegistryKey<T> {
    private final ResourceLocation registryName;
    private final ResourceLocation location;

    public RegistryKey(ResourceLocation registryName, ResourceLocation location) {
        this.registryName = registryName;
        this.location = location;
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registryName + " / " + location + "]";
    }
}
