/*
 * Adds nothing to Block; its behaviour comes only from the given properties.
 */
package bf.block;

import net.minecraft.block.Block;

public class DoorBlock extends Block {
	public DoorBlock(Properties properties) {
		super(properties);
	}
}
