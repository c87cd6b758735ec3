/*
 * A block type with no code beyond passing properties to Block.
 */
package bf.block;

import net.minecraft.block.Block;

public class RadioBlock extends Block {
	public RadioBlock(Properties properties) {
		super(properties);
	}
}
