/*
 * An equipment item that only passes its name to EquipmentItem.
 */
package bf.equipment;

import bf.item.EquipmentItem;

public class BandageItem extends EquipmentItem {
	public BandageItem(String name) {
		super(name);
	}
}
