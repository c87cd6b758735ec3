// Stand-in for Minecraft 1.16.5 (host): the inventory screen's helper that draws an entity on a screen, facing the mouse.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;

public class InventoryScreen {
    /** drawEntityOnScreen: the entity at (posX, posY), scaled, through its renderer; nothing is drawn. */
    public static void func_228187_a_(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity livingEntity) {
        MatrixStack matrixStack = new MatrixStack();
        matrixStack.func_227861_a_(posX, posY, 1050.0D);
        matrixStack.func_227862_a_(scale, scale, -scale);
        IVertexBuilder nothing = new IVertexBuilder() {
            @Override
            public IVertexBuilder func_225582_a_(double x, double y, double z) {
                return this;
            }

            @Override
            public void func_181675_d() {
            }
        };
        Minecraft.func_71410_x().func_175598_ae().func_229084_a_(livingEntity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, matrixStack, type -> nothing, 15728880);
    }
}
