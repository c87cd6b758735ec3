package gun;

import com.cyvovia.bf.common.registry.ItemsBF;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * An item of this mod whose stack keeps its own state in its tag. A stack gets its tag the first
 * time it is ticked in an inventory, and initStack fills it.
 */
public class BaseItem extends ItemsBF {

    public BaseItem(String id) {
        super(id);
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
        super.func_77663_a(stack, world, entity, slot, selected);
        if (!stack.func_77942_o()) {
            stack.func_196082_o();
            initStack(stack, entity);
        }
    }

    protected void initStack(ItemStack stack, Entity entity) {
    }

    public boolean canUse(PlayerEntity player, ItemStack stack) {
        return true;
    }

    public double getAccuracy(ItemStack stack) {
        return 0.0D;
    }
}
