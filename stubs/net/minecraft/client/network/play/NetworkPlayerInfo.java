// Stand-in for Minecraft 1.16.5 (host): what the client knows of a player on the server: profile, skin and skin type.
package net.minecraft.client.network.play;

import java.util.Map;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.util.ResourceLocation;

public class NetworkPlayerInfo {
    private final GameProfile gameProfile;

    public NetworkPlayerInfo(GameProfile profile) {
        this.gameProfile = profile;
    }

    /** getSkinType: the "model" of the profile's skin, else the default skin's type */
    public String func_178851_f() {
        MinecraftProfileTexture skin = skin();
        String model = skin == null ? null : skin.getMetadata("model");
        return model != null ? model : DefaultPlayerSkin.func_177332_b(gameProfile.getId());
    }

    /** getLocationSkin */
    public ResourceLocation func_178837_g() {
        MinecraftProfileTexture skin = skin();
        return skin == null ? DefaultPlayerSkin.func_177334_a(gameProfile.getId())
                : Minecraft.func_71410_x().func_152342_ad().func_152792_a(skin, MinecraftProfileTexture.Type.SKIN);
    }

    private MinecraftProfileTexture skin() {
        Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> textures = Minecraft.func_71410_x().func_152342_ad().func_152788_a(gameProfile);
        return textures.get(MinecraftProfileTexture.Type.SKIN);
    }
}
