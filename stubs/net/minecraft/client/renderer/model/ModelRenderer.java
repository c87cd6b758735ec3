// Stand-in for Minecraft 1.16.5 (host): one part of a model, with its pivot, rotation and visibility.
// Drawing a shown part puts one vertex: its pivot under the current transform.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
    /** rotationPointX, Y, Z (model pixels) */
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    /** rotateAngleX, Y, Z (radians) */
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    /** showModel */
    public boolean field_78806_j = true;

    public ModelRenderer(Model model) {
    }

    /** setRotationPoint */
    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /** copyModelAngles */
    public void func_217177_a(ModelRenderer other) {
        this.field_78795_f = other.field_78795_f;
        this.field_78796_g = other.field_78796_g;
        this.field_78808_h = other.field_78808_h;
        this.field_78800_c = other.field_78800_c;
        this.field_78797_d = other.field_78797_d;
        this.field_78798_e = other.field_78798_e;
    }

    /** render */
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        if (this.field_78806_j) {
            matrixStack.func_227860_a_();
            matrixStack.func_227861_a_(this.field_78800_c / 16.0F, this.field_78797_d / 16.0F, this.field_78798_e / 16.0F);
            double[] p = matrixStack.transform(0.0D, 0.0D, 0.0D);
            buffer.func_225582_a_(p[0], p[1], p[2]).func_181675_d();
            matrixStack.func_227865_b_();
        }
    }
}
