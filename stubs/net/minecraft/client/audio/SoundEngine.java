// Stand-in for Minecraft 1.16.5 (host): the sounds now playing (no audio is made).
package net.minecraft.client.audio;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SoundEngine {
    /** playingSoundsChannel: each playing sound with the number of the play that started it */
    private final Map<ISound, Integer> field_217942_m = new ConcurrentHashMap<>();

    void play(ISound sound, int number) {
        field_217942_m.put(sound, number);
    }

    void stop(ISound sound) {
        field_217942_m.remove(sound);
    }
}
