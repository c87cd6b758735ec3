/*
 * Adds nothing to Block; its behaviour comes only from the given properties.
 */
package bf.block;

import net.minecraft.block.Block;

public class HedgehogBlock extends Block {
	public HedgehogBlock(Properties properties) {
		super(properties);
	}
}
