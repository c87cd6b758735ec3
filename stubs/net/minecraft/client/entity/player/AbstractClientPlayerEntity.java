// Stand-in for Minecraft 1.16.5 (host): a player as the client sees it, with its skin.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
    public AbstractClientPlayerEntity(ClientWorld world, GameProfile profile) {
        super(world, profile);
    }

    /**
     * Looks the entry up on each call; the game caches it in a field once found.
     */
    private NetworkPlayerInfo getPlayerInfo() {
        return Minecraft.func_71410_x().func_147114_u().func_175102_a(this.func_110124_au());
    }

    /** getLocationSkin */
    public ResourceLocation func_110306_p() {
        NetworkPlayerInfo info = getPlayerInfo();
        return info == null ? DefaultPlayerSkin.func_177334_a(this.func_110124_au()) : info.func_178837_g();
    }

    /** getSkinType: "default" or "slim" */
    public String func_175154_l() {
        NetworkPlayerInfo info = getPlayerInfo();
        return info == null ? DefaultPlayerSkin.func_177332_b(this.func_110124_au()) : info.func_178851_f();
    }
}
