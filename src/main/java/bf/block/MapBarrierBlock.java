/*
 * Adds nothing to Block; its behaviour comes only from the given properties.
 */
package bf.block;

import net.minecraft.block.Block;

public class MapBarrierBlock extends Block {
	public MapBarrierBlock(Properties properties) {
		super(properties);
	}
}
