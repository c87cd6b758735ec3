/*
 * An equipment item that only passes its name to EquipmentItem.
 */
package bf.grenade;

import bf.item.EquipmentItem;

public class SmokeGrenadeItem extends EquipmentItem {
	public SmokeGrenadeItem(String name) {
		super(name);
	}
}
