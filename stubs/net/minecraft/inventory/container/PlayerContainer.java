// Stand-in for Minecraft 1.16.5 (host): the player's own inventory menu.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;

public class PlayerContainer extends Container {
    private final PlayerInventory inventory;

    public PlayerContainer(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
