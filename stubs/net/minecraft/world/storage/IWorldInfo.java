// Stand-in for Minecraft 1.16.5 (host): a world's times.
package net.minecraft.world.storage;

public interface IWorldInfo {
    /** getGameTime */
    long func_82573_f();

    /** getDayTime */
    long func_76073_f();
}
