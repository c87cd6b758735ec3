// Stand-in for Minecraft 1.16.5 (host): which half of a block a slab fills, or both.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum SlabType implements IStringSerializable {
    TOP("top"),
    BOTTOM("bottom"),
    DOUBLE("double");

    private final String name;

    SlabType(String name) {
        this.name = name;
    }

    @Override
    public String func_176610_l() {
        return name;
    }
}
