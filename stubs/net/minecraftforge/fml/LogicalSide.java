// Stand-in for Forge 1.16.5 (host): the logical side (client or server thread).
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER
}
