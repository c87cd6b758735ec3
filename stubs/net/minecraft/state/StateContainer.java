// Stand-in for Minecraft 1.16.5 (host): every state of an owner (a block), one per combination of property values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Builds every state of its owner, the first as base state, but offers none of Minecraft's lookups
 * of all states or properties.
 */
public class StateContainer<O, S extends StateHolder<O, S>> {
    private final S baseState;

    private StateContainer(O owner, List<Property<?>> properties, IFactory<O, S> factory) {
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<Property<?>, Comparable<?>>());
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.func_177700_c()) {
                    Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
                    values.put(property, value);
                    next.add(values);
                }
            }
            combinations = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();
        for (Map<Property<?>, Comparable<?>> values : combinations) {
            states.put(values, factory.create(owner, values));
        }
        for (S state : states.values()) {
            state.setStates(states);
        }
        this.baseState = states.values().iterator().next();
    }

    /** getBaseState: the state with the first allowed value of every property. */
    public S func_177621_b() {
        return baseState;
    }

    public interface IFactory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /** add */
        public StateContainer.Builder<O, S> func_206894_a(Property<?>... added) {
            for (Property<?> property : added) {
                if (properties.containsKey(property.func_177701_a())) {
                    throw new IllegalArgumentException(owner + " has duplicate property: " + property.func_177701_a());
                }
                properties.put(property.func_177701_a(), property);
            }
            return this;
        }

        /** createStateContainer: properties ordered by name, as the game does. */
        public StateContainer<O, S> func_235882_a_(Function<O, S> defaultState, IFactory<O, S> factory) {
            // Ignores defaultState and checks no names or value counts, unlike Minecraft, which
            // rejects invalid names and one-valued properties.
            List<Property<?>> sorted = new ArrayList<>(properties.values());
            sorted.sort(Comparator.comparing(Property::func_177701_a));
            return new StateContainer<>(owner, sorted, factory);
        }
    }
}
