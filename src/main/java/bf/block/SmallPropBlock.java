/*
 * Adds nothing to Block beyond passing on the given properties.
 */
package bf.block;

import net.minecraft.block.Block;

public class SmallPropBlock extends Block {
	public SmallPropBlock(Properties properties) {
		super(properties);
	}
}
