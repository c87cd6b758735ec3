// Stand-in for Minecraft 1.16.5 (host): a particle kind without parameters, which is its own particle data.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
    public BasicParticleType(ResourceLocation name) {
        super(name);
    }

    @Override
    public String func_197555_a() {
        return getRegistryName().toString();
    }
}
