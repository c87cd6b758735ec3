// Stand-in for Minecraft 1.16.5 (host): an item, with its properties, registry name and the hooks the game calls.
package net.minecraft.item;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** BLOCK_TO_ITEM: the item form of each block */
    public static final Map<Block, Item> field_179220_a = new ConcurrentHashMap<>();
    /** random */
    protected static final Random field_77697_d = new Random();
    /** group */
    protected final ItemGroup field_77701_a;
    private final int maxStackSize;
    private String translationKey;

    public Item(Item.Properties properties) {
        this.field_77701_a = properties.group;
        this.maxStackSize = properties.maxStackSize;
    }

    /** getItemFromBlock: the block's item, or null when it has none */
    public static Item func_150898_a(Block blockIn) {
        return field_179220_a.get(blockIn);
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    /** getGroup */
    public ItemGroup func_77640_w() {
        return field_77701_a;
    }

    /** getMaxStackSize (getItemStackLimit) */
    public int func_77639_j() {
        return maxStackSize;
    }

    /** getTranslationKey: "item.<namespace>.<path>" */
    public String func_77658_a() {
        if (translationKey == null) {
            ResourceLocation name = getRegistryName();
            translationKey = name == null ? "item.unregistered" : "item." + name.func_110624_b() + "." + name.func_110623_a().replace('/', '.');
        }
        return translationKey;
    }

    /** getTranslationKey of a stack */
    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    /** getDisplayName */
    public ITextComponent func_200295_i(ItemStack stack) {
        return new TranslationTextComponent(func_77667_c(stack));
    }

    /** inventoryTick: called each tick for each stack in an entity's inventory. */
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
    }

    @Override
    public String toString() {
        return getRegistryName() != null ? getRegistryName().func_110623_a() : super.toString();
    }

    public static class Properties {
        private ItemGroup group;
        private int maxStackSize = 64;

        /** group */
        public Item.Properties func_200916_a(ItemGroup groupIn) {
            this.group = groupIn;
            return this;
        }

        /** maxStackSize */
        public Item.Properties func_200917_a(int maxStackSizeIn) {
            this.maxStackSize = maxStackSizeIn;
            return this;
        }

    }
}
