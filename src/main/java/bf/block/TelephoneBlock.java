/*
 * A block type with no code beyond handing properties to Block.
 */
package bf.block;

import net.minecraft.block.Block;

public class TelephoneBlock extends Block {
	public TelephoneBlock(Properties properties) {
		super(properties);
	}
}
