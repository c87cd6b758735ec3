/*
 * An equipment item that only hands its name to EquipmentItem.
 */
package bf.equipment;

import bf.item.EquipmentItem;

public class DefuseKitItem extends EquipmentItem {
	public DefuseKitItem(String name) {
		super(name);
	}
}
