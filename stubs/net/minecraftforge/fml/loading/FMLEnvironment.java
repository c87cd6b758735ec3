// Stand-in for Forge 1.16.5 (host): the loading environment; client and integrated server run in one process.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
