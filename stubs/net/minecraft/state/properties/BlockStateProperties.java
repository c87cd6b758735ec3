// Stand-in for Minecraft 1.16.5 (host): the shared block state properties.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

/**
 * Only three of Minecraft's many shared block state properties are defined here.
 */
public class BlockStateProperties {
    /** WATERLOGGED */
    public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
    /** HORIZONTAL_FACING */
    public static final DirectionProperty field_208157_J = DirectionProperty.func_177712_a("facing", direction -> direction.func_176740_k().func_176722_c());
    /** SLAB_TYPE */
    public static final EnumProperty<SlabType> field_208145_at = EnumProperty.func_177709_a("type", SlabType.class);
}
