/*
 * A block type that only passes its properties to Block.
 */
package bf.block;

import net.minecraft.block.Block;

public class OpenCrateBlock extends Block {
	public OpenCrateBlock(Properties properties) {
		super(properties);
	}
}
