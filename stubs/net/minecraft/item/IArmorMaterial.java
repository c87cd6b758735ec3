// Stand-in for Minecraft 1.16.5 (host): the material of an armor piece.
package net.minecraft.item;

public interface IArmorMaterial {
    /** getDurability */
    int func_200896_a(net.minecraft.inventory.EquipmentSlotType slotIn);

    /** getDamageReductionAmount */
    int func_200902_b(net.minecraft.inventory.EquipmentSlotType slotIn);

    /** getName */
    String func_200897_d();
}
