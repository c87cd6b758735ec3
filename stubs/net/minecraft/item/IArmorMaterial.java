// Stand-in for Minecraft 1.16.5 (host): the material of an armor piece.
package net.minecraft.item;

public interface IArmorMaterial {
    /** getName */
    String func_200897_d();
}
