// Stand-in for Minecraft 1.16.5 (host): an entity's width and height.
package net.minecraft.entity;

public class EntitySize {
    /** width */
    public final float field_220315_a;
    /** height */
    public final float field_220316_b;

    public EntitySize(float widthIn, float heightIn) {
        this.field_220315_a = widthIn;
        this.field_220316_b = heightIn;
    }

    /** flexible */
    public static EntitySize func_220314_b(float widthIn, float heightIn) {
        return new EntitySize(widthIn, heightIn);
    }
}
