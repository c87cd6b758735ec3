/*
 * Every 31st call, samples 108 positions around the player and splits them into outdoor and indoor
 * counts using the world check on each position. It then plays both ambience sounds with those
 * counts as fractions, through playAmbience.
 */
package effects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import bf.sound.Sounds;

public class AmbiencePlayer {
    /**
     * Post-increment against 30 means sampling runs when the counter already holds 30, which is
     * the 31st call after a reset.
     */
    private int tickCounter = 0;

    public void updateAmbience(Minecraft minecraft, World clientWorld, PlayerEntity player) {
        // Offsets run from -3 to 2 on x and z and from 0 to 2 on y, so 6*6*3 = 108 positions are
        // sampled relative to the player.
        int range = 3;
        if (tickCounter++ >= 30) {
            tickCounter = 0;
            float outdoorWeight = 0.0F;
            float indoorWeight = 0.0F;

            for(int x = -range; x < range; ++x) {
                for(int z = -range; z < range; ++z) {
                    for(int y = 0; y < range; ++y) {
                        BlockPos blockPos = player.func_233580_cy_().func_177982_a(x, y, z);
                        // Each position goes into exactly one count, so the two weights add up to
                        // 108 before scaling.
                        if (clientWorld.func_175710_j(blockPos)) {
                            ++outdoorWeight;
                        } else {
                            ++indoorWeight;
                        }
                    }
                }
            }

            // 1/108: normalises the counts over the 6x6x3 sampled blocks
            indoorWeight *= 0.009259259F;
            outdoorWeight *= 0.009259259F;
            // Example: 81 outdoor positions give weights of 0.75 outdoor and 0.25 indoor.
            playAmbience(minecraft, clientWorld, player, indoorWeight, outdoorWeight);
        }
    }

    public void playAmbience(Minecraft minecraft, World clientWorld, PlayerEntity player, float indoorWeight, float outdoorWeight) {
        // Both sounds are started on every call, even when a weight is 0.
        minecraft.func_147118_V().func_147682_a(SimpleSound.func_194007_a(Sounds.AMBIENCE_INDOOR, 1.0F, indoorWeight));
        minecraft.func_147118_V().func_147682_a(SimpleSound.func_194007_a(Sounds.AMBIENCE_OUTDOOR, 1.0F, outdoorWeight));
    }
}
