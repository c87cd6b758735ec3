// Stand-in for Forge 1.16.5 (host): events about a block in a world.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final BlockState state;

    public BlockEvent(IWorld world, BlockPos pos, BlockState state) {
        this.state = state;
    }

    public BlockState getState() {
        return state;
    }

    /** Posted when a player is about to break a block; canceling keeps the block. */
    @Cancelable
    public static class BreakEvent extends BlockEvent {
        private final PlayerEntity player;

        public BreakEvent(IWorld world, BlockPos pos, BlockState state, PlayerEntity player) {
            super(world, pos, state);
            this.player = player;
        }

        public PlayerEntity getPlayer() {
            return player;
        }
    }

    /** Posted when an entity has placed a block; canceling takes it back. */
    @Cancelable
    public static class EntityPlaceEvent extends BlockEvent {
        private final Entity entity;

        public EntityPlaceEvent(IWorld world, BlockPos pos, BlockState placedBlock, Entity entity) {
            super(world, pos, placedBlock);
            this.entity = entity;
        }

        public Entity getEntity() {
            return entity;
        }

        public BlockState getPlacedBlock() {
            return getState();
        }

    }
}
