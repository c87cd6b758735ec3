// Stand-in for Minecraft 1.16.5 (host): an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class ItemEntity extends Entity {
    public static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("item");
    private ItemStack item = ItemStack.field_190927_a;

    public ItemEntity(EntityType<? extends ItemEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public ItemEntity(World worldIn, double x, double y, double z, ItemStack stack) {
        this(TYPE, worldIn);
        func_70107_b(x, y, z);
        func_92058_a(stack);
    }

    /** getItem / setItem */
    public ItemStack func_92059_d() {
        return item;
    }

    public void func_92058_a(ItemStack stack) {
        this.item = stack;
    }

    /** onCollideWithPlayer: the player picks the stack up, unless an EntityItemPickupEvent handler cancels it. */
    public void func_70100_b_(PlayerEntity entityIn) {
        // There is no pickup delay, owner or client-side check here, unlike the game's item
        // entity.
        if (field_70128_L || MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(entityIn, this))) {
            return;
        }
        if (entityIn.field_71071_by.func_70441_a(item)) {
            func_70106_y();
        }
    }
}
