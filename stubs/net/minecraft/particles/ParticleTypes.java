// Stand-in for Minecraft 1.16.5 (host): the vanilla particle kinds the mod spawns.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

public class ParticleTypes {
    /** LARGE_SMOKE */
    public static final BasicParticleType field_197594_E = create("large_smoke");
    /** SMOKE */
    public static final BasicParticleType field_197601_L = create("smoke");
    /** ASH */
    public static final BasicParticleType field_239813_am_ = create("ash");
    /** WHITE_ASH */
    public static final BasicParticleType field_239820_at_ = create("white_ash");

    private static BasicParticleType create(String name) {
        return new BasicParticleType(new ResourceLocation(name));
    }
}
