/*
 * Adds nothing to Block; the constructor just forwards its properties.
 */
package bf.block;

import net.minecraft.block.Block;

public class StreetLampBlock extends Block {
	public StreetLampBlock(Properties properties) {
		super(properties);
	}
}
