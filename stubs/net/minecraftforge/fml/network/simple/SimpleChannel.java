// Stand-in for Forge 1.16.5 (host): a message channel; each message is encoded, decoded and handed to its handler in this process.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import standin.Launcher;

public class SimpleChannel {
    private static final class Message<MSG> {
        final int index;
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

        Message(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.index = index;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public synchronized <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (byIndex.containsKey(index) || byType.containsKey(messageType)) {
            throw new IllegalArgumentException("Channel " + name + " already has message " + index + " / " + messageType.getName());
        }
        Message<MSG> message = new Message<>(index, encoder, decoder, messageConsumer);
        byType.put(messageType, message);
        byIndex.put(index, message);
    }

    /** To the server, from the local player. */
    public <MSG> void sendToServer(MSG message) {
        // Runs the handler at once in this process, with the local server player as sender; Forge
        // writes the message to the client's connection.
        deliver(message, NetworkDirection.PLAY_TO_SERVER, Launcher.serverPlayer());
    }

    /** To the target players: each message is noted on the player's connection; the local player's client handles it. */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        for (ServerPlayerEntity player : target.getPlayers()) {
            // Other players only get the message object noted; nothing is encoded or handled for
            // them.
            if (player.field_71135_a != null) {
                player.field_71135_a.func_147362_b().sentPackets.add(message);
            }
            if (player == Launcher.serverPlayer()) {
                deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, NetworkDirection direction, ServerPlayerEntity sender) {
        Message<MSG> type;
        synchronized (this) {
            type = (Message<MSG>) byType.get(message.getClass());
        }
        if (type == null) {
            throw new IllegalArgumentException("Channel " + name + " has no message " + message.getClass().getName());
        }
        PacketBuffer out = new PacketBuffer();
        out.func_150787_b(type.index);
        type.encoder.accept(message, out);
        PacketBuffer in = PacketBuffer.of(out.array());
        Message<MSG> received = (Message<MSG>) byIndex.get(in.func_150792_a());
        MSG decoded = received.decoder.apply(in);
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        // The handler runs on the calling thread, not on Forge's network thread, and the handled
        // flag it sets is never read.
        received.handler.accept(decoded, () -> context);
    }
}
