// Stand-in for Minecraft 1.16.5 (host): records and prints each text it is asked to draw, where (on screen) and in which colour.
package net.minecraft.client.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.ITextProperties;
import net.minecraft.util.text.Style;

public class FontRenderer {
    /** Every text drawn so far, in order (what a run or test reads back). */
    public final List<Drawn> drawn = new CopyOnWriteArrayList<>();

    /** getStringWidth: 6 pixels a character. */
    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    /** getStringPropertyWidth: 6 pixels a character, 7 when bold. */
    public int func_238414_a_(ITextProperties text) {
        boolean bold = text instanceof ITextComponent && ((ITextComponent) text).func_150256_b().func_150223_b();
        return text.getString().length() * (bold ? 7 : 6);
    }

    /** drawString */
    public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
        return record(matrixStack, text, x, y, color, false);
    }

    /** drawText: the component's own colour wins over the colour given. */
    public int func_243248_b_(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
        Style style = text.func_150256_b();
        int textColor = style.func_240711_a_() != null ? style.func_240711_a_().func_240742_a_() : color;
        return record(matrixStack, text.getString(), x, y, textColor, style.func_150223_b());
    }

    private int record(MatrixStack matrixStack, String text, float x, float y, int color, boolean bold) {
        double[] at = matrixStack.transform(x, y, 0.0D);
        double[] unit = matrixStack.transform(x + 1.0D, y, 0.0D);
        Drawn entry = new Drawn(text, at[0], at[1], unit[0] - at[0], color & 0xFFFFFF, bold);
        drawn.add(entry);
        System.out.println("[font] " + entry);
        return (int) x + text.length() * (bold ? 7 : 6);
    }

    /** One drawn text: its top-left corner on screen, its scale and colour. */
    public static class Drawn {
        public final String text;
        public final double x;
        public final double y;
        public final double scale;
        public final int color;
        public final boolean bold;

        Drawn(String text, double x, double y, double scale, int color, boolean bold) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.scale = scale;
            this.color = color;
            this.bold = bold;
        }

        @Override
        public String toString() {
            return String.format("\"%s\" at (%.1f, %.1f) scale %.2f colour #%06X%s", text, x, y, scale, color, bold ? " bold" : "");
        }
    }
}
