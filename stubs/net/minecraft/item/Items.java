// Stand-in for Minecraft 1.16.5 (host): the vanilla items the mod names, each a plain item.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /** AIR: what an empty stack holds */
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    /** PAPER */
    public static final Item field_151121_aF = register("paper", new Item(new Item.Properties()));

    private static Item register(String name, Item item) {
        item.setRegistryName("minecraft", name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
