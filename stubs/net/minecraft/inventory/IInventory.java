// Stand-in for Minecraft 1.16.5 (host): an inventory of item stacks by slot.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    /** getSizeInventory */
    int func_70302_i_();

    /** isEmpty */
    boolean func_191420_l();

    /** getStackInSlot */
    ItemStack func_70301_a(int index);

    /** setInventorySlotContents */
    void func_70299_a(int index, ItemStack stack);

    /** clear */
    void func_174888_l();
}
