// Stand-in for Minecraft 1.16.5 (host): the skull block entity, whose profile lookup fills in skins.
package net.minecraft.tileentity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class SkullTileEntity {
    /**
     * updateGameProfile: the full profile (with its properties, such as the skin) of the player with that id
     * on the running server, which stands in for the profile cache and session service; else the profile as it is.
     */
    public static GameProfile func_174884_b(GameProfile input) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        ServerPlayerEntity player = server == null || input.getId() == null ? null : server.func_184103_al().func_177451_a(input.getId());
        return player != null ? player.func_146103_bH() : input;
    }
}
