// Stand-in for Minecraft 1.16.5 (host): records and prints each item it is asked to draw and where (nothing is drawn).
package net.minecraft.client.renderer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    /** Every item drawn so far, as "item transform at (x, y, z)" (what a run or test reads back). */
    public final List<String> drawn = new CopyOnWriteArrayList<>();

    /** renderItem */
    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, int combinedLight, int combinedOverlay,
            MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        if (!stack.func_190926_b()) {
            double[] at = matrixStack.transform(0.0D, 0.0D, 0.0D);
            String entry = String.format("%s %s at (%.2f, %.2f, %.2f)", stack.func_77973_b(), transformType, at[0], at[1], at[2]);
            drawn.add(entry);
            System.out.println("[item] " + entry);
        }
    }
}
