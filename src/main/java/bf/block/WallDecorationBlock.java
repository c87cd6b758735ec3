/*
 * Adds nothing to Block beyond forwarding the given properties.
 */
package bf.block;

import net.minecraft.block.Block;

public class WallDecorationBlock extends Block {
	public WallDecorationBlock(Properties properties) {
		super(properties);
	}
}
