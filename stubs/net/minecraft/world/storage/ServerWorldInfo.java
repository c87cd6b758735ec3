// Stand-in for Minecraft 1.16.5 (host): the saved state of a server world (here its times only).
package net.minecraft.world.storage;

public class ServerWorldInfo implements IServerWorldInfo {
    private volatile long gameTime;
    private volatile long dayTime;

    @Override
    public long func_82573_f() {
        return gameTime;
    }

    @Override
    public long func_76073_f() {
        return dayTime;
    }

    @Override
    public void func_82572_b(long time) {
        this.gameTime = time;
    }

    @Override
    public void func_76068_b(long time) {
        this.dayTime = time;
    }
}
