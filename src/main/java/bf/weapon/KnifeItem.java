/*
 * An item that only passes its name to ItemsBF's constructor.
 */
package bf.weapon;

import com.cyvovia.bf.common.registry.ItemsBF;

public class KnifeItem extends ItemsBF {
	public KnifeItem(String name) {
		super(name);
	}
}
