// Stand-in for Minecraft 1.16.5 (host): records and prints each sound it is asked to play or stop (no audio).
package net.minecraft.client.audio;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SoundHandler {
    /** sndManager */
    private final SoundEngine field_147694_f = new SoundEngine();
    /** Every sound played so far, in order (what a run or test reads back). */
    public final List<ISound> played = new CopyOnWriteArrayList<>();

    /** play */
    public void func_147682_a(ISound sound) {
        played.add(sound);
        field_147694_f.play(sound, played.size());
        System.out.println("[sound] play " + sound);
    }

    /** playDelayed */
    public void func_147681_a(ISound sound, int delay) {
        played.add(sound);
        field_147694_f.play(sound, played.size());
        System.out.println("[sound] play in " + delay + " ticks " + sound);
    }

    /** stop */
    public void func_147683_b(ISound sound) {
        field_147694_f.stop(sound);
    }
}
