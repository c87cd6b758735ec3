// Stand-in for Minecraft 1.16.5 (host): the client's world: its sounds go to the sound handler, its particles to the particle manager.
package net.minecraft.client.world;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.IWorldInfo;

public class ClientWorld extends World {
    public ClientWorld() {
        super(new ClientWorldInfo(), true);
    }

    /** playSound at the centre of a block */
    public void func_184156_a(BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        func_184134_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, soundIn, category, volume, pitch, distanceDelay);
    }

    /** playSound, heard by the local player only when it made the sound */
    @Override
    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        if (player == Minecraft.func_71410_x().field_71439_g) {
            func_184134_a(x, y, z, soundIn, category, volume, pitch, false);
        }
    }

    @Override
    public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        // distanceDelay is ignored and the sound is queued at once, while the game delays a
        // flagged sound that comes from far away.
        Minecraft.func_71410_x().func_147118_V().func_147682_a(SimpleSound.at(soundIn, category, volume, pitch, x, y, z));
    }

    @Override
    public void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        Minecraft.func_71410_x().field_71452_i.func_199280_a(particleData, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    @Override
    public void func_195590_a(IParticleData particleData, boolean forceAlwaysRender, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // forceAlwaysRender is dropped here; the game passes it on to the renderer.
        func_195594_a(particleData, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /** The client's own copy of the world's times. */
    public static class ClientWorldInfo implements IWorldInfo {
        private long gameTime;
        private long dayTime;

        @Override
        public long func_82573_f() {
            return gameTime;
        }

        @Override
        public long func_76073_f() {
            return dayTime;
        }
    }
}
