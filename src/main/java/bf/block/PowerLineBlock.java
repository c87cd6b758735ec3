/*
 * Adds nothing to Block; its properties are passed straight on.
 */
package bf.block;

import net.minecraft.block.Block;

public class PowerLineBlock extends Block {
	public PowerLineBlock(Properties properties) {
		super(properties);
	}
}
