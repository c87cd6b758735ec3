// Stand-in for Minecraft 1.16.5 (host): a living entity with health, damage taken and equipment.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;
    /** isSwingInProgress */
    public boolean field_82175_bq;
    /** deathTime */
    public int field_70725_aQ;
    /** dead */
    protected boolean field_70729_aU;
    /** The source of every damage taken, in order (read by tests). */
    public final List<DamageSource> damageSources = new ArrayList<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, World worldIn) {
        super(type, worldIn);
        this.health = func_110138_aP();
    }

    /** tick: a dead entity counts its death time */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (func_233643_dh_()) {
            field_70725_aQ++;
        }
    }

    /** getHealth / setHealth / getMaxHealth */
    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float healthIn) {
        this.health = Math.max(0.0F, Math.min(healthIn, func_110138_aP()));
    }

    public float func_110138_aP() {
        return 20.0F;
    }

    /** getShouldBeDead */
    public boolean func_233643_dh_() {
        return health <= 0.0F;
    }

    @Override
    public boolean func_70089_S() {
        return !field_70128_L && health > 0.0F;
    }

    /** attackEntityFrom: takes the damage, records it, and dies at zero health; in a client's world it does nothing, as in the game. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p != null && field_70170_p.func_201670_d() || func_233643_dh_()) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
            return false;
        }
        damageSources.add(source);
        func_70606_j(health - amount);
        if (health <= 0.0F) {
            func_70645_a(source);
        }
        return true;
    }

    /** onDeath */
    public void func_70645_a(DamageSource cause) {
        if (field_70729_aU || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) {
            return;
        }
        field_70729_aU = true;
        List<ItemEntity> drops = new ArrayList<>();
        func_213345_d(drops);
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause, drops)) && field_70170_p != null) {
            for (ItemEntity drop : drops) {
                field_70170_p.func_217376_c(drop);
            }
        }
    }

    /** The stacks the entity drops on death (dropInventory); none for a plain living entity. */
    protected void func_213345_d(List<ItemEntity> drops) {
    }

    /** Back to life at full health (the host's respawn keeps the entity object). */
    public void respawn() {
        field_70729_aU = false;
        field_70128_L = false;
        field_70725_aQ = 0;
        func_70606_j(func_110138_aP());
    }

    /** getLastDamageSource */
    public DamageSource func_189748_bU() {
        return damageSources.isEmpty() ? null : damageSources.get(damageSources.size() - 1);
    }

    /** getItemStackFromSlot / setItemStackToSlot */
    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        ItemStack stack = equipment.get(slotIn);
        return stack != null ? stack : ItemStack.field_190927_a;
    }

    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        equipment.put(slotIn, stack);
    }

    /** getHeldItem / setHeldItem */
    public ItemStack func_184586_b(Hand hand) {
        return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    /** getHeldItemMainhand */
    public ItemStack func_184614_ca() {
        return func_184582_a(EquipmentSlotType.MAINHAND);
    }

}
