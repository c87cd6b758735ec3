// Stand-in for Mojang blaze3d (host): where a model puts its vertices.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
    /** pos */
    IVertexBuilder func_225582_a_(double x, double y, double z);

    /** endVertex */
    void func_181675_d();
}
