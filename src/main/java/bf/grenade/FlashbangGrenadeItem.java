/*
 * An equipment item that only passes its name to EquipmentItem.
 */
package bf.grenade;

import bf.item.EquipmentItem;

public class FlashbangGrenadeItem extends EquipmentItem {
	public FlashbangGrenadeItem(String name) {
		super(name);
	}
}
