/*
 * A block type that only hands its properties to Block.
 */
package bf.block;

import net.minecraft.block.Block;

public class SandbagBlock extends Block {
	public SandbagBlock(Properties properties) {
		super(properties);
	}
}
