// Stand-in for Minecraft 1.16.5 (host): the hand and armor slots of a living entity.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

    private final int index;

    EquipmentSlotType(int indexIn) {
        this.index = indexIn;
    }

    /** getIndex (in the hands, or in the armor inventory) */
    public int func_188454_b() {
        return index;
    }
}
