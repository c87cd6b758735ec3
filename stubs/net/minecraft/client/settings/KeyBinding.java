// Stand-in for Minecraft 1.16.5 (host): a key binding by GLFW key code, counting the presses the game has not handled yet.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding {
    private static final Map<Integer, KeyBinding> BY_KEY = new HashMap<>();
    private final String description;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        synchronized (BY_KEY) {
            BY_KEY.put(keyCode, this);
        }
    }

    /** The host's key input: the key bound to this code is pressed once; false when no binding has it. */
    public static boolean press(int keyCode) {
        synchronized (BY_KEY) {
            KeyBinding binding = BY_KEY.get(keyCode);
            if (binding == null) {
                return false;
            }
            binding.pressTime++;
            System.out.println("[key] " + binding.description + " pressed");
            return true;
        }
    }

    /** isPressed: true once per press not handled yet. */
    public boolean func_151468_f() {
        synchronized (BY_KEY) {
            if (pressTime == 0) {
                return false;
            }
            pressTime--;
            return true;
        }
    }
}
