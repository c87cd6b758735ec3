// Stand-in for Minecraft 1.16.5 (host): a sound to play: its event name and volume.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
    /** getSoundLocation */
    ResourceLocation func_147650_b();

    /** getVolume */
    float func_147653_e();
}
