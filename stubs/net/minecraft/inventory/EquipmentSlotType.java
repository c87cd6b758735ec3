// Stand-in for Minecraft 1.16.5 (host): the hand and armor slots of a living entity.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND(EquipmentSlotType.Group.HAND, 0, 0, "mainhand"),
    OFFHAND(EquipmentSlotType.Group.HAND, 1, 5, "offhand"),
    FEET(EquipmentSlotType.Group.ARMOR, 0, 1, "feet"),
    LEGS(EquipmentSlotType.Group.ARMOR, 1, 2, "legs"),
    CHEST(EquipmentSlotType.Group.ARMOR, 2, 3, "chest"),
    HEAD(EquipmentSlotType.Group.ARMOR, 3, 4, "head");

    private final EquipmentSlotType.Group slotType;
    private final int index;
    private final int slotIndex;
    private final String name;

    EquipmentSlotType(EquipmentSlotType.Group slotTypeIn, int indexIn, int slotIndexIn, String nameIn) {
        this.slotType = slotTypeIn;
        this.index = indexIn;
        this.slotIndex = slotIndexIn;
        this.name = nameIn;
    }

    /** getSlotType */
    public EquipmentSlotType.Group func_188453_a() {
        return slotType;
    }

    /** getIndex */
    public int func_188454_b() {
        return index;
    }

    /** getSlotIndex */
    public int func_188452_c() {
        return slotIndex;
    }

    /** getName */
    public String func_188450_d() {
        return name;
    }

    public enum Group {
        HAND, ARMOR
    }
}
