/*
 * Base of the bandage, bomb, radio and grenade items; it only passes the name to ItemsBF.
 */
package bf.item;

import com.cyvovia.bf.common.registry.ItemsBF;

public class EquipmentItem extends ItemsBF {
	public EquipmentItem(String name) {
		super(name);
	}
}
