/*
 * Resolves a player's skin texture from a UUID and a name. The filled-in profile is kept per UUID
 * in a static map, and later calls reuse it, so a changed skin or name is not picked up. Without a
 * skin entry the result falls back to the default skin for that UUID.
 */
package bf.web;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.tileentity.SkullTileEntity;
import net.minecraft.util.ResourceLocation;

public class SkinLookup {
	private static final HashMap<UUID,GameProfile> profileCache = new HashMap<>();

	public static ResourceLocation getSkinTexture(UUID id, String username) {
		final GameProfile profile = getGameProfile(id, username);
		final Minecraft minecraft = Minecraft.func_71410_x();

		final Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> map = minecraft.func_152342_ad().func_152788_a(profile);
		// Asks the client skin manager for the profile's textures; with a skin entry it returns
		// that skin's location, otherwise the default skin chosen from the UUID.
		return map.containsKey(MinecraftProfileTexture.Type.SKIN) ? minecraft.func_152342_ad().func_152792_a(map.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN) : DefaultPlayerSkin.func_177334_a(id);
	}

	public static GameProfile getGameProfile(UUID id, String username) {
		// Keyed by UUID only: a later call with the same id and another name returns the first
		// profile, with its name.
		if (profileCache.containsKey(id)) {
			return profileCache.get(id);
		}
		else {
			final GameProfile gameProfile = SkullTileEntity.func_174884_b(new GameProfile(id, username));
			profileCache.put(id, gameProfile);
			return gameProfile;
		}
	}
}
