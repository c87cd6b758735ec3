// Stand-in for Mojang authlib (host): a named value of a profile, such as its "textures".
package com.mojang.authlib.properties;

public class Property {
    private final String value;

    public Property(String name, String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
