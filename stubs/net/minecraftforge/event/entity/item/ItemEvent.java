// Stand-in for Forge 1.16.5 (host): an event about an item entity.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Event;

public class ItemEvent extends Event {
    private final ItemEntity entityItem;

    public ItemEvent(ItemEntity itemEntity) {
        this.entityItem = itemEntity;
    }

    public ItemEntity getEntityItem() {
        return entityItem;
    }
}
