/*
 * Adds nothing to Block; its behaviour comes only from the given properties.
 */
package bf.block;

import net.minecraft.block.Block;

public class MineSignBlock extends Block {
	public MineSignBlock(Properties properties) {
		super(properties);
	}
}
