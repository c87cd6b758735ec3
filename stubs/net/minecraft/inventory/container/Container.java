// Stand-in for Minecraft 1.16.5 (host): a menu over inventories; the host has no client copy to send changes to.
package net.minecraft.inventory.container;

public abstract class Container {
    /** detectAndSendChanges */
    public void func_75142_b() {
    }
}
