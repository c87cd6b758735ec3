/*
 * Adds nothing to Block; its behaviour comes only from the given properties.
 */
package bf.block;

import net.minecraft.block.Block;

public class FloorDecalBlock extends Block {
	public FloorDecalBlock(Properties properties) {
		super(properties);
	}
}
