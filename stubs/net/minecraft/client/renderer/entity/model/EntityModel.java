// Stand-in for Minecraft 1.16.5 (host): a model posed from an entity's state.
package net.minecraft.client.renderer.entity.model;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike Minecraft's EntityModel, this has no setLivingAnimations or copyModelAttributesTo.
 */
public abstract class EntityModel<T extends Entity> extends Model {
    /** swingProgress */
    public float field_217112_c;
    /** isChild */
    public boolean field_217114_e = true;

    protected EntityModel(Function<ResourceLocation, RenderType> renderTypeIn) {
        super(renderTypeIn);
    }

    /** setRotationAngles */
    public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
