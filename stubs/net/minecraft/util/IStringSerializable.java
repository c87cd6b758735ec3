// Stand-in for Minecraft 1.16.5 (host): a value with a lower-case name, as block state property values have.
package net.minecraft.util;

public interface IStringSerializable {
    /** getString */
    String func_176610_l();
}
