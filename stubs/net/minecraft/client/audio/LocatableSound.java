// Stand-in for Minecraft 1.16.5 (host): a sound with its own volume, pitch and position.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class LocatableSound implements ISound {
    /** positionedSoundLocation */
    protected final ResourceLocation field_147664_a;
    /** category */
    protected final SoundCategory field_184368_a;
    /** volume */
    protected float field_147662_b = 1.0F;
    /** pitch */
    protected float field_147663_c = 1.0F;
    /** x, y, z */
    protected double field_147660_d;
    protected double field_147661_e;
    protected double field_147658_f;
    /** global */
    protected boolean field_204201_l;

    protected LocatableSound(SoundEvent sound, SoundCategory category) {
        this(sound.func_187503_a(), category);
    }

    protected LocatableSound(ResourceLocation soundId, SoundCategory category) {
        this.field_147664_a = soundId;
        this.field_184368_a = category;
    }

    @Override
    public ResourceLocation func_147650_b() {
        return field_147664_a;
    }

    /**
     * Returns the stored volume as it is; the game's sound multiplies it by the volume of the
     * resolved sound file.
     */
    @Override
    public float func_147653_e() {
        return field_147662_b;
    }

    @Override
    public String toString() {
        return field_147664_a + " " + field_184368_a + " volume " + field_147662_b + " pitch " + field_147663_c
                + (field_204201_l ? "" : String.format(" at (%.1f, %.1f, %.1f)", field_147660_d, field_147661_e, field_147658_f));
    }
}
