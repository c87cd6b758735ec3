// Stand-in for Minecraft 1.16.5 (host): a named set of blocks, items or fluids.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public interface ITag<T> {
    /** contains */
    boolean func_230235_a_(T element);

    interface INamedTag<T> extends ITag<T> {
        /** getName */
        ResourceLocation func_230234_a_();
    }
}
