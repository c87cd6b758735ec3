/*
 * An equipment item that only passes its name to EquipmentItem.
 */
package bf.equipment;

import bf.item.EquipmentItem;

public class RadioItem extends EquipmentItem {
	public RadioItem(String name) {
		super(name);
	}
}
