// Stand-in for Minecraft 1.16.5 (host): the server end of a player's connection; disconnect records its reason and logs the player out.
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class ServerPlayNetHandler {
    private final MinecraftServer server;
    /** netManager */
    public final NetworkManager field_147371_a;
    /** player */
    public ServerPlayerEntity field_147369_b;

    public ServerPlayNetHandler(MinecraftServer server, NetworkManager networkManagerIn, ServerPlayerEntity playerIn) {
        this.server = server;
        this.field_147371_a = networkManagerIn;
        this.field_147369_b = playerIn;
    }

    /** getNetworkManager */
    public NetworkManager func_147362_b() {
        return field_147371_a;
    }

    /** sendPacket */
    public void func_147359_a(IPacket<?> packetIn) {
        field_147371_a.func_179290_a(packetIn);
    }

    /** setPlayerLocation: teleports the player */
    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        field_147369_b.func_70012_b(x, y, z, yaw, pitch);
    }

    /** disconnect: closes the connection with the reason and logs the player out. */
    public void func_194028_b(ITextComponent textComponent) {
        if (!field_147371_a.func_150724_d()) {
            return;
        }
        field_147371_a.func_150718_a(textComponent);
        System.out.println("[host] " + field_147369_b.func_195047_I_() + " was disconnected: " + textComponent.getString());
        if (server != null) {
            server.func_184103_al().func_72367_e(field_147369_b);
        }
    }

    /** The reason given when the player was disconnected, or null while connected. */
    public ITextComponent getDisconnectReason() {
        return field_147371_a.func_150730_f();
    }
}
