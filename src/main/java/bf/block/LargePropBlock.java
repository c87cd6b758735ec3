/*
 * Adds nothing to Block; its behaviour comes only from the given properties.
 */
package bf.block;

import net.minecraft.block.Block;

public class LargePropBlock extends Block {
	public LargePropBlock(Properties properties) {
		super(properties);
	}
}
