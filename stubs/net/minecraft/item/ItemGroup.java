// Stand-in for Minecraft 1.16.5 (host): a creative tab with a label and an icon; it lists the registered items in it.
package net.minecraft.item;

import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemGroup {
    private final String tabLabel;

    public ItemGroup(String label) {
        this.tabLabel = label;
    }

    /** getPath (the label) */
    public String func_78013_b() {
        return tabLabel;
    }

    /** createIcon */
    public abstract ItemStack func_78016_d();

    /** fill: adds a stack of each registered item of this tab */
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item.func_77640_w() == this) {
                items.add(new ItemStack(item));
            }
        }
    }
}
