// Stand-in for Minecraft 1.16.5 (host): the server's player, with its connection and server.
package net.minecraft.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.inventory.container.Container;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.LogicalSide;
import standin.Launcher;

public class ServerPlayerEntity extends PlayerEntity {
    /** connection (set when the player list logs the player in) */
    public ServerPlayNetHandler field_71135_a;
    /** server */
    public final MinecraftServer field_71133_b;

    public ServerPlayerEntity(MinecraftServer server, ServerWorld worldIn, GameProfile profile) {
        super(worldIn, profile);
        this.field_71133_b = server;
    }

    /** sendMessage: noted here; the local player's client gets it as a received chat line. */
    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
        chat.add(component.getString());
        toClient(component, false);
    }

    /** sendStatusMessage: noted here; the local player's client shows it in the action bar or the chat. */
    @Override
    public void func_146105_b(ITextComponent chatComponent, boolean actionBar) {
        (actionBar ? this.actionBar : chat).add(chatComponent.getString());
        toClient(chatComponent, actionBar);
    }

    private void toClient(ITextComponent component, boolean actionBar) {
        if (this != Launcher.serverPlayer()) {
            System.out.println("[" + (actionBar ? "action bar " : "chat ") + func_195047_I_() + "] " + component.getString());
            return;
        }
        Launcher.execute(LogicalSide.CLIENT, () -> {
            ClientChatReceivedEvent event = new ClientChatReceivedEvent(component);
            PlayerEntity player = Launcher.clientPlayer();
            if (!MinecraftForge.EVENT_BUS.post(event) && event.getMessage() != null && player != null) {
                player.func_146105_b(event.getMessage(), actionBar);
            }
        });
    }

    /** getServerWorld */
    public ServerWorld func_71121_q() {
        return (ServerWorld) field_70170_p;
    }

    /** sendContainerToPlayer */
    public void func_71120_a(Container containerIn) {
        containerIn.func_75142_b();
    }

}
