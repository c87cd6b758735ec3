// Stand-in for Minecraft 1.16.5 (host): the two-legged model (head, hat layer, body, arms, legs) with the walking pose.
package net.minecraft.client.renderer.entity.model;

import java.util.Arrays;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
    /** bipedHead, bipedHeadwear, bipedBody, bipedRightArm, bipedLeftArm, bipedRightLeg, bipedLeftLeg */
    public ModelRenderer field_78116_c = new ModelRenderer(this);
    public ModelRenderer field_178720_f = new ModelRenderer(this);
    public ModelRenderer field_78115_e = new ModelRenderer(this);
    public ModelRenderer field_178723_h = new ModelRenderer(this);
    public ModelRenderer field_178724_i = new ModelRenderer(this);
    public ModelRenderer field_178721_j = new ModelRenderer(this);
    public ModelRenderer field_178722_k = new ModelRenderer(this);
    /** isSneak */
    public boolean field_228270_o_;
    /** swimAnimation */
    public float field_205061_a;

    /**
     * Unlike Minecraft, which adds textured boxes sized by modelSize, this stub ignores modelSize
     * and adds no boxes, only the limb pivots.
     */
    public BipedModel(float modelSize) {
        super(RenderType::func_228638_b_);
        this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
        this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
        this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
    }

    /** setRotationAngles: the head looks where the entity looks, arms and legs swing with the walk. */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Unlike Minecraft's pose, this ignores ageInTicks, sneaking, swimming, swing progress and
        // held-item arm poses.
        this.field_78116_c.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        this.field_78116_c.field_78795_f = headPitch * ((float) Math.PI / 180F);
        this.field_78116_c.field_78808_h = 0.0F;
        this.field_178723_h.field_78795_f = (float) Math.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        this.field_178724_i.field_78795_f = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        this.field_178723_h.field_78796_g = this.field_178724_i.field_78796_g = 0.0F;
        this.field_178723_h.field_78808_h = this.field_178724_i.field_78808_h = 0.0F;
        this.field_178721_j.field_78795_f = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.field_178722_k.field_78795_f = (float) Math.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.field_178721_j.field_78796_g = this.field_178722_k.field_78796_g = 0.0F;
        this.field_178721_j.field_78808_h = this.field_178722_k.field_78808_h = 0.0F;
        this.field_178720_f.func_217177_a(this.field_78116_c);
    }

    protected List<ModelRenderer> parts() {
        return Arrays.asList(field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // Unlike Minecraft's AgeableModel, it draws every part without child scaling of head and
        // body.
        for (ModelRenderer part : parts()) {
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
