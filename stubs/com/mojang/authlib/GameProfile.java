// Stand-in for Mojang authlib (host): a player's profile, id and name.
package com.mojang.authlib;

import java.util.UUID;

import com.mojang.authlib.properties.PropertyMap;

public class GameProfile {
    private final UUID id;
    private final String name;
    private final PropertyMap properties = new PropertyMap();

    /**
     * Takes any id and name, even both null, unlike authlib, which throws when the id is null and
     * the name is blank.
     */
    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PropertyMap getProperties() {
        return properties;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GameProfile)) {
            return false;
        }
        GameProfile that = (GameProfile) o;
        return (id == null ? that.id == null : id.equals(that.id)) && (name == null ? that.name == null : name.equals(that.name));
    }

    @Override
    public int hashCode() {
        return 31 * (id != null ? id.hashCode() : 0) + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GameProfile[id=" + id + ",name=" + name + "]";
    }
}
