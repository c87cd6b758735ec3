// Stand-in for Minecraft 1.16.5 (host): the mouse position (window pixels) and buttons.
package net.minecraft.client;

public class MouseHelper {
    public double mouseX;
    public double mouseY;
    public boolean leftDown;
    public boolean rightDown;

    /** getMouseX */
    public double func_198024_e() {
        return mouseX;
    }

    /** getMouseY */
    public double func_198026_f() {
        return mouseY;
    }

    /** isLeftDown */
    public boolean func_198030_b() {
        return leftDown;
    }

    /** isRightDown */
    public boolean func_198031_d() {
        return rightDown;
    }
}
