// Stand-in for Minecraft 1.16.5 (host): who asks for a block's shape (an entity, or nobody).
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
    /** dummy: the context of no entity. */
    static ISelectionContext func_216377_a() {
        return new ISelectionContext() {
        };
    }
}
