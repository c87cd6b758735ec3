// Stand-in for Minecraft 1.16.5 (host): a render layer, named, with the texture it draws with (if any).
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.util.ResourceLocation;

/**
 * Holds only a name and a texture, unlike Minecraft's RenderType, which also carries a vertex
 * format and GL state setup.
 */
public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout", null);

    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    /** getCutout */
    public static RenderType func_228643_e_() {
        return CUTOUT;
    }

    /** getEntityCutoutNoCull */
    public static RenderType func_228638_b_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RenderType && ((RenderType) other).name.equals(name) && Objects.equals(((RenderType) other).texture, texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, texture);
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}
