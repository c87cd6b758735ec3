// Stand-in for Minecraft 1.16.5 (host): a stack of an item with count and tag.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(IItemProvider itemIn, int countIn) {
        this.item = itemIn == null ? null : itemIn.func_199767_j();
        this.count = countIn;
    }

    /** isEmpty */
    public boolean func_190926_b() {
        // A stack of air is not empty here, unlike the game.
        return this == field_190927_a || item == null || count <= 0;
    }

    /** getItem (air for an empty stack) */
    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    /** getCount / setCount / grow / shrink */
    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int countIn) {
        this.count = countIn;
    }

    public void func_190917_f(int incrementAmount) {
        func_190920_e(count + incrementAmount);
    }

    public void func_190918_g(int decrementAmount) {
        func_190917_f(-decrementAmount);
    }

    /** getMaxStackSize */
    public int func_77976_d() {
        return func_190926_b() ? 64 : item.func_77639_j();
    }

    /** hasTag / getTag / setTag / getOrCreateTag */
    public boolean func_77942_o() {
        return !func_190926_b() && tag != null && !tag.isEmpty();
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public void func_77982_d(CompoundNBT nbt) {
        this.tag = nbt;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    /** copy */
    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) {
            copy.tag = tag.func_74737_b();
        }
        return copy;
    }

    /** areItemsEqual */
    public static boolean func_179545_c(ItemStack stackA, ItemStack stackB) {
        // Two different empty stacks match here; in the game only the same object does.
        return stackA.func_77973_b() == stackB.func_77973_b();
    }

    /** areItemStackTagsEqual */
    public static boolean func_77970_a(ItemStack stackA, ItemStack stackB) {
        // Unlike the game, this ignores emptiness and compares only the tags.
        return Objects.equals(stackA.tag, stackB.tag);
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + (func_190926_b() ? "air" : item);
    }
}
