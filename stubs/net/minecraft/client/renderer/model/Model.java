// Stand-in for Minecraft 1.16.5 (host): a model that draws itself in the render layer of a texture.
package net.minecraft.client.renderer.model;

import java.util.function.Function;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public abstract class Model {
    protected final Function<ResourceLocation, RenderType> field_228281_q_;

    public Model(Function<ResourceLocation, RenderType> renderTypeIn) {
        this.field_228281_q_ = renderTypeIn;
    }

    /** getRenderType */
    public final RenderType func_228282_a_(ResourceLocation location) {
        return this.field_228281_q_.apply(location);
    }

    /** render */
    public abstract void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha);
}
