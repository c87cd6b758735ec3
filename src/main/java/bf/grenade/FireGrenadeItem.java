/*
 * An equipment item that only hands its name to EquipmentItem.
 */
package bf.grenade;

import bf.item.EquipmentItem;

public class FireGrenadeItem extends EquipmentItem {
	public FireGrenadeItem(String name) {
		super(name);
	}
}
