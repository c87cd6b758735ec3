/*
 * An equipment item that only hands its name to EquipmentItem.
 */
package bf.grenade;

import bf.item.EquipmentItem;

public class FragGrenadeItem extends EquipmentItem {
	public FragGrenadeItem(String name) {
		super(name);
	}
}
