// Stand-in for Minecraft 1.16.5 (host): the bound texture; records and prints each textured rectangle drawn (nothing is drawn).
package net.minecraft.client.renderer.texture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private ResourceLocation bound;
    /** Every textured rectangle drawn so far, as "texture at (x, y) size w x h" (what a run or test reads back). */
    public final List<String> drawn = new CopyOnWriteArrayList<>();

    /** bindTexture */
    public void func_110577_a(ResourceLocation resource) {
        this.bound = resource;
    }

    /** Records a rectangle of the bound texture, as AbstractGui.blit draws it. */
    public void draw(double x, double y, int width, int height) {
        String entry = String.format("%s at (%.1f, %.1f) size %d x %d", bound, x, y, width, height);
        drawn.add(entry);
        System.out.println("[texture] " + entry);
    }
}
