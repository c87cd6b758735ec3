// Stand-in for Minecraft 1.16.5 (host): the chat colours and formats, written into strings as a section sign and a code.
package net.minecraft.util.text;

import javax.annotation.Nullable;

public enum TextFormatting {
    DARK_RED('4', 0xAA0000),
    GOLD('6', 0xFFAA00),
    GRAY('7', 0xAAAAAA),
    BLUE('9', 0x5555FF),
    GREEN('a', 0x55FF55),
    AQUA('b', 0x55FFFF),
    RED('c', 0xFF5555),
    YELLOW('e', 0xFFFF55),
    WHITE('f', 0xFFFFFF),
    BOLD('l', null),
    ITALIC('o', null),
    RESET('r', null);

    private final char code;
    @Nullable
    private final Integer color;

    TextFormatting(char code, @Nullable Integer color) {
        this.code = code;
        this.color = color;
    }

    /** isColor */
    public boolean func_96302_c() {
        return color != null;
    }

    /** getColor */
    @Nullable
    public Integer func_211163_e() {
        return color;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
