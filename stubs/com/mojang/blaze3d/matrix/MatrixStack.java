// Stand-in for Mojang blaze3d (host): a stack of 4x4 transforms (translate, scale, rotate).
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    /**
     * Holds only the position matrix, as row-major doubles; the game's stack holds float matrices,
     * each paired with a normal matrix that rotate and scale also update.
     */
    private final Deque<double[]> stack = new ArrayDeque<>();

    public MatrixStack() {
        stack.push(new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    /** push */
    public void func_227860_a_() {
        stack.push(stack.peek().clone());
    }

    /** pop */
    public void func_227865_b_() {
        stack.pop();
    }

    /** translate */
    public void func_227861_a_(double x, double y, double z) {
        multiply(new double[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
    }

    /** scale */
    public void func_227862_a_(float x, float y, float z) {
        multiply(new double[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    /** rotate */
    public void func_227863_a_(Quaternion q) {
        double x = q.func_195889_a(), y = q.func_195891_b(), z = q.func_195893_c(), w = q.func_195894_d();
        multiply(new double[] {
                1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
                2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
                2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
                0, 0, 0, 1});
    }

    /** The point (x, y, z) under the current transform. */
    public double[] transform(double x, double y, double z) {
        double[] m = stack.peek();
        return new double[] {
                m[0] * x + m[1] * y + m[2] * z + m[3],
                m[4] * x + m[5] * y + m[6] * z + m[7],
                m[8] * x + m[9] * y + m[10] * z + m[11]};
    }

    private void multiply(double[] b) {
        double[] a = stack.pop();
        double[] r = new double[16];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                for (int k = 0; k < 4; k++) {
                    r[i * 4 + j] += a[i * 4 + k] * b[k * 4 + j];
                }
            }
        }
        stack.push(r);
    }
}
