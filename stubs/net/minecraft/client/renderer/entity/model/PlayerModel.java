// Stand-in for Minecraft 1.16.5 (host): the player model: the biped with the skin's second layer on arms, legs and body.
package net.minecraft.client.renderer.entity.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * Unlike Minecraft's PlayerModel, this has no cape or ears.
 */
public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
    /** bipedLeftArmwear, bipedRightArmwear, bipedLeftLegwear, bipedRightLegwear, bipedBodyWear */
    public ModelRenderer field_178734_a = new ModelRenderer(this);
    public ModelRenderer field_178732_b = new ModelRenderer(this);
    public ModelRenderer field_178733_c = new ModelRenderer(this);
    public ModelRenderer field_178731_d = new ModelRenderer(this);
    public ModelRenderer field_178730_v = new ModelRenderer(this);

    /**
     * No boxes are added, so the wear layers are not inflated as in Minecraft; only the arm pivots
     * move, with slim arms at 2.5 as there.
     */
    public PlayerModel(float modelSize, boolean smallArmsIn) {
        super(modelSize);
        float armY = smallArmsIn ? 2.5F : 2.0F;
        this.field_178723_h.func_78793_a(-5.0F, armY, 0.0F);
        this.field_178724_i.func_78793_a(5.0F, armY, 0.0F);
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.field_178734_a.func_217177_a(this.field_178724_i);
        this.field_178732_b.func_217177_a(this.field_178723_h);
        this.field_178733_c.func_217177_a(this.field_178722_k);
        this.field_178731_d.func_217177_a(this.field_178721_j);
        this.field_178730_v.func_217177_a(this.field_78115_e);
    }

    @Override
    protected List<ModelRenderer> parts() {
        List<ModelRenderer> parts = new ArrayList<>(super.parts());
        parts.add(field_178734_a);
        parts.add(field_178732_b);
        parts.add(field_178733_c);
        parts.add(field_178731_d);
        parts.add(field_178730_v);
        return parts;
    }
}
