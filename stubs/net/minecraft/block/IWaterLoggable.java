// Stand-in for Minecraft 1.16.5 (host): marks a block that can hold water.
package net.minecraft.block;

public interface IWaterLoggable {
}
