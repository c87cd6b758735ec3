// Stand-in for Minecraft 1.16.5 (host): where a chat line shows (chat, system message, action bar).
package net.minecraft.util.text;

public enum ChatType {
    CHAT,
    SYSTEM,
    GAME_INFO;
}
