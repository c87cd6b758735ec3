// Stand-in for Minecraft 1.16.5 (host): draws a living entity with its model, posed from the entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    /** entityModel */
    protected M field_77045_g;

    public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
    }

    public M func_217764_d() {
        return this.field_77045_g;
    }

    /** render: poses the model from the entity (head yaw and pitch) and draws it with the entity's texture. */
    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        float ageInTicks = entity.field_70173_aa + partialTicks;
        this.field_77045_g.func_225597_a_(entity, 0.0F, 0.0F, ageInTicks, 0.0F, entity.field_70125_A);
        matrixStack.func_227860_a_();
        this.field_77045_g.func_225598_a_(matrixStack, buffer.getBuffer(this.field_77045_g.func_228282_a_(func_110775_a(entity))), packedLight, 655360, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStack.func_227865_b_();
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }
}
