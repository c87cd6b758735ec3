// Stand-in for Minecraft 1.16.5 (host): a vanilla packet; the host hands packets over in memory, so it has no wire form.
package net.minecraft.network;

public interface IPacket<T> {
}
