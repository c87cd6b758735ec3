// Stand-in for Minecraft 1.16.5 (host): a one-shot sound, at a position or heard everywhere (master).
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class SimpleSound extends LocatableSound {
    public SimpleSound(SoundEvent sound, SoundCategory category, float volume, float pitch, BlockPos pos) {
        this(sound.func_187503_a(), category, volume, pitch, false, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
    }

    private SimpleSound(ResourceLocation soundId, SoundCategory category, float volume, float pitch, boolean global, double x, double y, double z) {
        super(soundId, category);
        this.field_147662_b = volume;
        this.field_147663_c = pitch;
        this.field_204201_l = global;
        this.field_147660_d = x;
        this.field_147661_e = y;
        this.field_147658_f = z;
    }

    /** master: heard everywhere at volume 0.25 */
    public static SimpleSound func_184371_a(SoundEvent sound, float pitch) {
        return func_194007_a(sound, pitch, 0.25F);
    }

    /** master: heard everywhere, in the MASTER category */
    public static SimpleSound func_194007_a(SoundEvent sound, float pitch, float volume) {
        return new SimpleSound(sound.func_187503_a(), SoundCategory.MASTER, volume, pitch, true, 0.0D, 0.0D, 0.0D);
    }

    /** A sound at a point of the world (ClientWorld.playSound). */
    public static SimpleSound at(SoundEvent sound, SoundCategory category, float volume, float pitch, double x, double y, double z) {
        return new SimpleSound(sound.func_187503_a(), category, volume, pitch, false, x, y, z);
    }
}
