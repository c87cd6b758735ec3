/*
 * Holds two client particle effects, each a lambda of the single-method interface. Each scans a
 * box of positions around the local player and rolls a random chance for each one. A position
 * spawns particles only if it also fails the block-state test and is not below the MOTION_BLOCKING
 * heightmap for its column. Both effects do nothing while the player field is null.
 */
package effects;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public interface WeatherEffects {
    WeatherEffects rainParticles = (minecraft) -> {
        ClientPlayerEntity player = minecraft.field_71439_g;
        if (player != null) {
            // The offsets run from -6 to 5 on each axis: 12^3 = 1728 positions, so the 4% roll
            // gives about 69 particles a call.
            int range = 6;

            for(int x = -range; x < range; ++x) {
                for(int y = -range; y < range; ++y) {
                    for(int z = -range; z < range; ++z) {
                        BlockPos blockPos = new BlockPos(player.func_226277_ct_() + x, player.func_226278_cu_() + y, player.func_226281_cx_() + z);
                        // The random roll comes first, so the world lookups run only for the
                        // roughly 4% of positions that pass it.
                        if (!(Math.random() >= 0.04) && !minecraft.field_71441_e.func_180495_p(new BlockPos(blockPos)).func_200132_m() && !(minecraft.field_71441_e.func_205770_a(Heightmap.Type.MOTION_BLOCKING, blockPos).func_177956_o() > MathHelper.func_76141_d(blockPos.func_177956_o()))) {
                            minecraft.field_71441_e.func_195594_a(ParticleTypes.field_239820_at_, blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), 0.0, 0.0, 0.0);
                        }
                    }
                }
            }
        }

    };
    WeatherEffects snowParticles = (minecraft) -> {
        ClientPlayerEntity player = minecraft.field_71439_g;
        // Snow runs only when the player's coordinate is 70.0 or more.
        if (player != null && player.func_226278_cu_() >= 70.0) {
            int range = 32;

            for(int x = -range; x < range; ++x) {
                // x and z cover -32 to 31 and y covers -3 to 9: 64*64*13 = 53248 positions, and at
                // 0.5% that is about 266 particles a call.
                for(int y = -3; y < 10; ++y) {
                    for(int z = -range; z < range; ++z) {
                        BlockPos blockPos = new BlockPos(player.func_226277_ct_() + x, player.func_226278_cu_() + y, player.func_226281_cx_() + z);
                        if (!(Math.random() >= 0.005) && !minecraft.field_71441_e.func_180495_p(new BlockPos(blockPos)).func_200132_m() && !(minecraft.field_71441_e.func_205770_a(Heightmap.Type.MOTION_BLOCKING, blockPos).func_177956_o() > MathHelper.func_76141_d(blockPos.func_177956_o()))) {
                            // Picks one of two particle types with even odds.
                            minecraft.field_71441_e.func_195594_a((Math.random() < 0.5 ? ParticleTypes.field_239813_am_ : ParticleTypes.field_239820_at_), blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), 0.0, 0.0, 0.0);
                            // A further 10% of spawns add a third particle with 0.01 vertical
                            // speed, but only when the block below has a material other than
                            // Material.field_151579_a.
                            if (!(Math.random() >= 0.1) && minecraft.field_71441_e.func_180495_p(new BlockPos(blockPos.func_177958_n(), blockPos.func_177956_o() - 1, blockPos.func_177952_p())).func_185904_a() != Material.field_151579_a) {
                                minecraft.field_71441_e.func_195594_a(ParticleTypes.field_197594_E, blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), 0.0, 0.01, 0.0);
                            }
                        }
                    }
                }
            }
        }

    };

    @OnlyIn(Dist.CLIENT)
    void onUpdate(Minecraft minecraft);
}
