// Stand-in for Forge 1.16.5 (host): events about a player.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    public PlayerEvent(PlayerEntity player) {
        super(player);
    }

    public PlayerEntity getPlayer() {
        return (PlayerEntity) getEntityLiving();
    }

    /** Posted on the game bus when a player has logged in to the server. */
    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(PlayerEntity player) {
            super(player);
        }
    }

    /** Posted on the game bus when a player logs out (or is disconnected). */
    public static class PlayerLoggedOutEvent extends PlayerEvent {
        public PlayerLoggedOutEvent(PlayerEntity player) {
            super(player);
        }
    }

    /** Posted on the game bus when a dead player comes back. */
    public static class PlayerRespawnEvent extends PlayerEvent {
        public PlayerRespawnEvent(PlayerEntity player) {
            super(player);
        }

    }
}
