// Stand-in for Minecraft 1.16.5 (host): one combination of property values of an owner (a block's state).
package net.minecraft.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StateHolder<O, S> {
    /** instance: the owner (the block). */
    protected final O field_235892_c_;
    private final Map<Property<?>, Comparable<?>> values;
    private Map<Map<Property<?>, Comparable<?>>, S> states;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.field_235892_c_ = owner;
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** get: the value of the property. */
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_235892_c_);
        }
        return property.func_177699_b().cast(value);
    }

    /** with: the state of the same owner with the property set to the value. */
    public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_235892_c_);
        }
        Map<Property<?>, Comparable<?>> wanted = new LinkedHashMap<>(values);
        wanted.put(property, value);
        S state = states.get(wanted);
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_235892_c_ + ", it is not an allowed value");
        }
        return state;
    }

    /** Called by the state container once every state of the owner exists. */
    void setStates(Map<Map<Property<?>, Comparable<?>>, S> states) {
        this.states = states;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(String.valueOf(field_235892_c_));
        if (!values.isEmpty()) {
            builder.append('[');
            boolean first = true;
            for (Map.Entry<Property<?>, Comparable<?>> entry : values.entrySet()) {
                builder.append(first ? "" : ",").append(entry.getKey().func_177701_a()).append('=').append(valueName(entry.getKey(), entry.getValue()));
                first = false;
            }
            builder.append(']');
        }
        return builder.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(Property<T> property, Comparable<?> value) {
        return property.func_177702_a((T) value);
    }
}
