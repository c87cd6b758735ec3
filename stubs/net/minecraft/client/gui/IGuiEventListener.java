// Stand-in for Minecraft 1.16.5 (host): a part of a screen that takes mouse input.
package net.minecraft.client.gui;

public interface IGuiEventListener {
    /** mouseClicked */
    default boolean func_231044_a_(double mouseX, double mouseY, int button) {
        return false;
    }

    /** mouseScrolled */
    default boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        return false;
    }
}
