// Stand-in for Forge 1.16.5 (host): adds a mod's key binding to the game's controls.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
        System.out.println("[key] binding registered");
    }
}
