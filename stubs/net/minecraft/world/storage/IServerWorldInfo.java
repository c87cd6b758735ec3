// Stand-in for Minecraft 1.16.5 (host): a server world's times, which the server sets.
package net.minecraft.world.storage;

public interface IServerWorldInfo extends IWorldInfo {
    /** setGameTime */
    void func_82572_b(long time);

    /** setDayTime */
    void func_76068_b(long time);
}
