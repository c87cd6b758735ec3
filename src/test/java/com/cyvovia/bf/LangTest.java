/*
 * Checks that the mod's translation keys come out as English text. It covers a disconnect reason
 * sent through a fresh NetworkManager and the titles of two screens built on the client.
 */
package com.cyvovia.bf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import app.game.util.PlayerHelper;
import bf.profile.AchievementsScreen;
import bf.store.StoreScreen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import standin.Launcher;

class LangTest {
	@BeforeAll
	static void boot() {
		Launcher.boot();
	}

	@Test
	void disconnectReasonRendersInEnglish() {
		ServerPlayerEntity leaver = new ServerPlayerEntity(Launcher.server(), Launcher.serverPlayer().func_71121_q(), new GameProfile(UUID.randomUUID(), "Leaver"));
		NetworkManager connection = new NetworkManager();
		Launcher.onServer(() -> {
			// Disconnecting by name needs a player called Leaver tied to this connection; the
			// reason is then read back from that same connection.
			Launcher.server().func_184103_al().func_72355_a(connection, leaver);
			PlayerHelper.disconnect("Leaver", "bf.message.disconnect.mm.restarting");
		});
		assertEquals("The match is restarting. Please reconnect.", connection.func_150730_f().getString());
	}

	@Test
	void screenTitlesRenderInEnglish() {
		Launcher.onClient(() -> {
			assertEquals("Steve's Achievements", new AchievementsScreen(null, "Steve").func_231171_q_().getString());
			assertEquals("Store", new StoreScreen().func_231171_q_().getString());
		});
	}
}
