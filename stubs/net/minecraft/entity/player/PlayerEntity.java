// Stand-in for Minecraft 1.16.5 (host): a player, named by its profile, with inventory, game mode and the chat it received.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
    private final GameProfile gameProfile;
    /** inventory */
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    /** container (the inventory menu) */
    public final PlayerContainer field_71069_bz;
    protected FoodStats foodStats = new FoodStats();
    private GameType gameType = GameType.SURVIVAL;
    /** The chat lines and action-bar lines this player was sent, as text (read by tests). */
    public final List<String> chat = Collections.synchronizedList(new ArrayList<String>());
    public final List<String> actionBar = Collections.synchronizedList(new ArrayList<String>());

    public PlayerEntity(World worldIn, GameProfile gameProfileIn) {
        super(null, worldIn);
        this.gameProfile = gameProfileIn;
        this.entityUniqueID = gameProfileIn.getId();
        this.field_71069_bz = new PlayerContainer();
    }

    /** getGameProfile */
    public GameProfile func_146103_bH() {
        return gameProfile;
    }

    @Override
    public String func_195047_I_() {
        return gameProfile.getName();
    }

    /** sendMessage: the line lands in the player's chat. */
    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
        chat.add(component.getString());
        System.out.println("[chat " + func_195047_I_() + "] " + component.getString());
    }

    /** sendStatusMessage: to the action bar when actionBar is true, else to the chat. */
    public void func_146105_b(ITextComponent chatComponent, boolean actionBar) {
        if (actionBar) {
            this.actionBar.add(chatComponent.getString());
            System.out.println("[action bar " + func_195047_I_() + "] " + chatComponent.getString());
        } else {
            func_145747_a(chatComponent, new UUID(0L, 0L));
        }
    }

    /** setGameType */
    public void func_71033_a(GameType gameType) {
        this.gameType = gameType;
    }

    /** The game mode last set (the host keeps it on the player on both sides). */
    public GameType getGameType() {
        return gameType;
    }

    /** getFoodStats */
    public FoodStats func_71024_bL() {
        return foodStats;
    }

    /** dropInventory: every stack of the inventory, taken out, lies where the player died. */
    @Override
    protected void func_213345_d(List<ItemEntity> drops) {
        for (int i = 0; i < field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = field_71071_by.func_70301_a(i);
            if (!stack.func_190926_b()) {
                drops.add(new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + 0.3D, func_226281_cx_(), stack));
            }
        }
        field_71071_by.func_174888_l();
    }

    /** tick: also ticks each stack in the inventory (inventoryTick) and, on the server, picks up the items it touches, between the PlayerTickEvents. */
    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        for (int i = 0; i < field_71071_by.field_70462_a.size(); i++) {
            ItemStack stack = field_71071_by.field_70462_a.get(i);
            if (!stack.func_190926_b()) {
                stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, i == field_71071_by.field_70461_c);
            }
        }
        if (field_70170_p != null && !field_70170_p.field_72995_K && func_70089_S()) {
            for (ItemEntity item : field_70170_p.func_217357_a(ItemEntity.class, func_174813_aQ().func_186662_g(1.0D))) {
                item.func_70100_b_(this);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        switch (slotIn) {
            case MAINHAND:
                return field_71071_by.func_70448_g();
            case OFFHAND:
                return field_71071_by.field_184439_c.get(0);
            default:
                return field_71071_by.field_70460_b.get(slotIn.func_188454_b());
        }
    }

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        switch (slotIn) {
            case MAINHAND:
                field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
                break;
            case OFFHAND:
                field_71071_by.field_184439_c.set(0, stack);
                break;
            default:
                field_71071_by.field_70460_b.set(slotIn.func_188454_b(), stack);
        }
    }
}
