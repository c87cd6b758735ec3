// Stand-in for Minecraft 1.16.5 (host): an entity's width and height.
package net.minecraft.entity;

public class EntitySize {
    /** width */
    public final float field_220315_a;
    /** height */
    public final float field_220316_b;
    /** fixed */
    public final boolean field_220317_c;

    public EntitySize(float widthIn, float heightIn, boolean fixedIn) {
        this.field_220315_a = widthIn;
        this.field_220316_b = heightIn;
        this.field_220317_c = fixedIn;
    }

    /** flexible */
    public static EntitySize func_220314_b(float widthIn, float heightIn) {
        return new EntitySize(widthIn, heightIn, false);
    }

    /** fixed */
    public static EntitySize func_220311_c(float widthIn, float heightIn) {
        return new EntitySize(widthIn, heightIn, true);
    }
}
