// Stand-in for Minecraft 1.16.5 (host): drawing a rectangle of the bound texture on screen.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
    /** blit: the whole (u, v, width, height) part of a textureWidth x textureHeight texture at (x, y). */
    public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float uOffset, float vOffset, int width, int height,
            int textureWidth, int textureHeight) {
        double[] at = matrixStack.transform(x, y, 0.0D);
        Minecraft.func_71410_x().func_110434_K().draw(at[0], at[1], width, height);
    }
}
