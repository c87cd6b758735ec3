// Stand-in for Forge 1.16.5 (host): the game's registries.
package net.minecraftforge.registries;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Only four registries, where Forge has many more; all() has no Forge counterpart.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(new ResourceLocation("minecraft", "block"), Block.class);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(new ResourceLocation("minecraft", "item"), Item.class);
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry(new ResourceLocation("minecraft", "entity_type"), EntityType.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(new ResourceLocation("minecraft", "sound_event"), SoundEvent.class);

    /** The registries in the order their registry events are posted at start-up. */
    public static List<IForgeRegistry<?>> all() {
        return Arrays.<IForgeRegistry<?>>asList(BLOCKS, ITEMS, ENTITIES, SOUND_EVENTS);
    }
}
