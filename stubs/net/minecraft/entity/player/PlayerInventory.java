// Stand-in for Minecraft 1.16.5 (host): a player's inventory: 36 main slots, 4 armor slots and the off hand.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
    /** mainInventory / armorInventory / offHandInventory */
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    /** currentItem (the selected hotbar slot) */
    public int field_70461_c;
    /** player */
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity playerIn) {
        this.field_70458_d = playerIn;
    }

    /** getCurrentItem */
    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    /** getFirstEmptyStack */
    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); ++i) {
            if (field_70462_a.get(i).func_190926_b()) {
                return i;
            }
        }
        return -1;
    }

    /** addItemStackToInventory: merges into equal stacks first, then the first empty slot. */
    public boolean func_70441_a(ItemStack itemStackIn) {
        if (itemStackIn.func_190926_b()) {
            return false;
        }
        // Merges only into main slots, from slot 0; the game first tries the selected hotbar slot,
        // then the off hand.
        for (int i = 0; i < field_70462_a.size() && !itemStackIn.func_190926_b(); ++i) {
            ItemStack slot = field_70462_a.get(i);
            if (!slot.func_190926_b() && ItemStack.func_179545_c(slot, itemStackIn) && ItemStack.func_77970_a(slot, itemStackIn)) {
                int move = Math.min(itemStackIn.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                if (move > 0) {
                    slot.func_190917_f(move);
                    itemStackIn.func_190918_g(move);
                }
            }
        }
        if (itemStackIn.func_190926_b()) {
            return true;
        }
        int empty = func_70447_i();
        // False here even if part of the stack was merged above; the game returns true whenever
        // the count dropped.
        if (empty < 0) {
            return false;
        }
        field_70462_a.set(empty, itemStackIn.func_77946_l());
        itemStackIn.func_190920_e(0);
        return true;
    }

    public int func_70302_i_() {
        return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
    }

    public ItemStack func_70301_a(int index) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (index < list.size()) {
                return list.get(index);
            }
            index -= list.size();
        }
        return ItemStack.field_190927_a;
    }

    public void func_70299_a(int index, ItemStack stack) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (index < list.size()) {
                list.set(index, stack);
                return;
            }
            index -= list.size();
        }
    }

    public void func_174888_l() {
        for (List<ItemStack> list : allInventories) {
            list.clear();
        }
    }
}
