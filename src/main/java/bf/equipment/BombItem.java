/*
 * An equipment item that only passes its name to EquipmentItem.
 */
package bf.equipment;

import bf.item.EquipmentItem;

public class BombItem extends EquipmentItem {
	public BombItem(String name) {
		super(name);
	}
}
