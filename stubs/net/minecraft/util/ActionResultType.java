// Stand-in for Minecraft 1.16.5 (host): the outcome of using an item or block.
package net.minecraft.util;

public enum ActionResultType {
    FAIL;
}
