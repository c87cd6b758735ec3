// Stand-in for Minecraft 1.16.5 (host): reads a profile's skin from its "textures" property and names its texture.
package net.minecraft.client.resources;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.properties.Property;

import net.minecraft.util.ResourceLocation;

public class SkinManager {
    /** loadSkinFromCache: the textures of the profile (base64 JSON {"textures":{"SKIN":{"url":..,"metadata":{..}}}}), empty if it has none. */
    public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> func_152788_a(GameProfile profile) {
        Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> map = new EnumMap<>(MinecraftProfileTexture.Type.class);
        for (Property property : profile.getProperties().get("textures")) {
            String json = new String(Base64.getDecoder().decode(property.getValue()), StandardCharsets.UTF_8);
            JsonObject textures = new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("textures");
            for (Map.Entry<String, JsonElement> entry : textures.entrySet()) {
                JsonObject texture = entry.getValue().getAsJsonObject();
                Map<String, String> metadata = new HashMap<>();
                if (texture.has("metadata")) {
                    for (Map.Entry<String, JsonElement> meta : texture.getAsJsonObject("metadata").entrySet()) {
                        metadata.put(meta.getKey(), meta.getValue().getAsString());
                    }
                }
                map.put(MinecraftProfileTexture.Type.valueOf(entry.getKey()), new MinecraftProfileTexture(texture.get("url").getAsString(), metadata));
            }
        }
        return map;
    }

    /** loadSkin: the texture name the downloaded skin is kept under */
    public ResourceLocation func_152792_a(MinecraftProfileTexture profileTexture, MinecraftProfileTexture.Type textureType) {
        // Only the texture name is built here; nothing is downloaded or registered, unlike the
        // game's SkinManager, which also fetches the skin and registers it with the texture
        // manager.
        String folder = textureType == MinecraftProfileTexture.Type.SKIN ? "skins/" : textureType.name().toLowerCase() + "/";
        return new ResourceLocation(folder + profileTexture.getHash());
    }
}
