/*
 * Adds nothing to Block; its behaviour comes only from the given properties.
 */
package bf.block;

import net.minecraft.block.Block;

public class MineFlagBlock extends Block {
	public MineFlagBlock(Properties properties) {
		super(properties);
	}
}
