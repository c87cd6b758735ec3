// Stand-in for Minecraft 1.16.5 (host): a true/false block state property.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * A true/false property which, unlike Minecraft's, cannot parse values from text.
 */
public class BooleanProperty extends Property<Boolean> {
    private static final List<Boolean> VALUES = Arrays.asList(true, false);

    protected BooleanProperty(String name) {
        super(name, Boolean.class);
    }

    /** create */
    public static BooleanProperty func_177716_a(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public Collection<Boolean> func_177700_c() {
        return VALUES;
    }

    @Override
    public String func_177702_a(Boolean value) {
        return value.toString();
    }
}
