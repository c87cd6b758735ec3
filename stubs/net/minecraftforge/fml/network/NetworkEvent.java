// Stand-in for Forge 1.16.5 (host): the context a channel message is handled in.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;
import standin.Launcher;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayerEntity sender;
        private boolean packetHandled;

        public Context(NetworkDirection direction, @Nullable ServerPlayerEntity sender) {
            this.direction = direction;
            this.sender = sender;
        }

        /** The player who sent the message to the server; null on the client. */
        @Nullable
        public ServerPlayerEntity getSender() {
            return sender;
        }

        /** Runs the work on the receiving side's thread. */
        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            return Launcher.execute(direction.getReceptionSide(), runnable);
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }

    }
}
