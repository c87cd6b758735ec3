// Stand-in for Minecraft 1.16.5 (host): an RGB text colour.
package net.minecraft.util.text;

public final class Color {
    private final int color;

    private Color(int color) {
        this.color = color;
    }

    /** fromInt */
    public static Color func_240743_a_(int color) {
        return new Color(color);
    }

    /** fromTextFormatting */
    public static Color func_240744_a_(TextFormatting formatting) {
        // A format such as BOLD throws a NullPointerException here, where Minecraft returns null.
        return new Color(formatting.func_211163_e());
    }

    /** getColor */
    public int func_240742_a_() {
        return color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).color == color;
    }

    @Override
    public int hashCode() {
        return color;
    }

    @Override
    public String toString() {
        return String.format("#%06X", color);
    }
}
