// Stand-in for Minecraft 1.16.5 (host): text that can be rendered to a plain string.
package net.minecraft.util.text;

public interface ITextProperties {
    /** The plain text, without styles. */
    String getString();
}
