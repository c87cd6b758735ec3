// Stand-in for Minecraft 1.16.5 (host): a creative tab with a label and an icon; it lists the registered items in it.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemGroup {
    /** GROUPS: every tab, in creation order */
    public static final List<ItemGroup> GROUPS = new ArrayList<>();
    /** MISC */
    public static final ItemGroup field_78026_f = new ItemGroup("misc") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(Items.field_151121_aF);
        }
    };
    private final String tabLabel;
    private ItemStack icon = ItemStack.field_190927_a;

    public ItemGroup(String label) {
        this.tabLabel = label;
        GROUPS.add(this);
    }

    /** getPath (the label) */
    public String func_78013_b() {
        return tabLabel;
    }

    /** getGroupName */
    public ITextComponent func_242392_c() {
        return new TranslationTextComponent("itemGroup." + tabLabel);
    }

    /** createIcon */
    public abstract ItemStack func_78016_d();

    /** getIcon: created once */
    public ItemStack func_151244_d() {
        if (icon.func_190926_b()) {
            icon = func_78016_d();
        }
        return icon;
    }

    /** fill: adds a stack of each registered item of this tab */
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item.func_77640_w() == this) {
                items.add(new ItemStack(item));
            }
        }
    }
}
