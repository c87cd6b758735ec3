// Stand-in for Minecraft 1.16.5 (host): a namespaced name such as "bf:barbed_wire".
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    /**
     * Unlike Minecraft, this stub does not check the characters of the name, so an invalid name
     * throws no exception.
     */
    public ResourceLocation(String name) {
        int colon = name.indexOf(':');
        this.namespace = colon > 0 ? name.substring(0, colon) : "minecraft";
        this.path = colon >= 0 ? name.substring(colon + 1) : name;
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /** getPath */
    public String func_110623_a() {
        return path;
    }

    /** getNamespace */
    public String func_110624_b() {
        return namespace;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int compareTo(ResourceLocation other) {
        // Orders by the whole "namespace:path" string, whereas Minecraft compares the paths first
        // and the namespaces only on a tie.
        return toString().compareTo(other.toString());
    }
}
