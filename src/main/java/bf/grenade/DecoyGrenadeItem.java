/*
 * An equipment item that only passes its name to EquipmentItem.
 */
package bf.grenade;

import bf.item.EquipmentItem;

public class DecoyGrenadeItem extends EquipmentItem {
	public DecoyGrenadeItem(String name) {
		super(name);
	}
}
