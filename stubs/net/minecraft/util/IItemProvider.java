// Stand-in for Minecraft 1.16.5 (host): something that has an item form (a block or an item).
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    /** asItem */
    Item func_199767_j();
}
