// Stand-in for Minecraft 1.16.5 (host): a kind of particle.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

public class ParticleType<T extends IParticleData> {
    private final ResourceLocation name;

    public ParticleType(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getRegistryName() {
        return name;
    }
}
