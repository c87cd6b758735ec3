// Stand-in for Minecraft 1.16.5 (host): the player's own inventory menu.
package net.minecraft.inventory.container;

public class PlayerContainer extends Container {
}
