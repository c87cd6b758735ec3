/*
 * A block type that only passes its properties to Block.
 */
package bf.block;

import net.minecraft.block.Block;

public class SolidMapBarrierBlock extends Block {
	public SolidMapBarrierBlock(Properties properties) {
		super(properties);
	}
}
