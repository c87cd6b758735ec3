// Stand-in for Minecraft 1.16.5 (host): a named block state property with its allowed values.
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;

    protected Property(String name, Class<T> clazz) {
        this.clazz = clazz;
        this.name = name;
    }

    /** getName */
    public String func_177701_a() {
        return name;
    }

    /** getValueClass */
    public Class<T> func_177699_b() {
        return clazz;
    }

    /** getAllowedValues, in their order (the first is the base state's value). */
    public abstract Collection<T> func_177700_c();

    /** getName: the lower-case name of a value. */
    public abstract String func_177702_a(T value);

    @Override
    public String toString() {
        return name + func_177700_c();
    }
}
