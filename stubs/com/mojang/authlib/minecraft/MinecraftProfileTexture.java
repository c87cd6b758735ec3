// Stand-in for Mojang authlib (host): a skin or cape texture of a profile.
package com.mojang.authlib.minecraft;

import java.util.Map;

public class MinecraftProfileTexture {
    public enum Type {
        SKIN, CAPE, ELYTRA
    }

    private final String url;
    private final Map<String, String> metadata;

    public MinecraftProfileTexture(String url, Map<String, String> metadata) {
        this.url = url;
        this.metadata = metadata;
    }

    public String getMetadata(String key) {
        return metadata.get(key);
    }

    public String getHash() {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
