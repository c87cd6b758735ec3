// Stand-in for Minecraft 1.16.5 (host): the colour, bold and italic of a text component (immutable).
package net.minecraft.util.text;

import javax.annotation.Nullable;

public class Style {
    /** EMPTY */
    public static final Style field_240709_b_ = new Style(null, false, false);

    @Nullable
    private final Color color;
    private final boolean bold;
    private final boolean italic;

    private Style(@Nullable Color color, boolean bold, boolean italic) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
    }

    /** getColor */
    @Nullable
    public Color func_240711_a_() {
        return color;
    }

    /** getBold */
    public boolean func_150223_b() {
        return bold;
    }

    /** getItalic */
    public boolean func_150242_c() {
        return italic;
    }

    /** setColor */
    public Style func_240718_a_(@Nullable Color color) {
        return new Style(color, bold, italic);
    }

    /** applyFormatting: a colour replaces the colour, a format is added, RESET clears all. */
    public Style func_240712_a_(TextFormatting formatting) {
        if (formatting == TextFormatting.RESET) {
            return field_240709_b_;
        }
        if (formatting.func_96302_c()) {
            return func_240718_a_(Color.func_240744_a_(formatting));
        }
        return new Style(color, bold || formatting == TextFormatting.BOLD, italic || formatting == TextFormatting.ITALIC);
    }

    @Override
    public String toString() {
        return "Style{color=" + color + ", bold=" + bold + ", italic=" + italic + "}";
    }
}
