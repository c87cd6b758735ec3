/*
 * Single callback that receives the Minecraft instance and is marked client-only.
 */
package entities;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public interface ClientTickListener {
    @OnlyIn(Dist.CLIENT)
    void onClientTick(Minecraft minecraft);
}
