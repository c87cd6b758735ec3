/*
 * Starts a local HTTP server on a free loopback port and points the feed loader's news and events
 * system properties at it before any test runs. It then checks the feed, plain-text and archive
 * readers, the skin lookup with its profile cache, and pose copying between models. news and
 * userAgent are volatile because the server's handler thread reads or writes them while the test
 * thread does the other.
 */
package bf.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.UUID;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class WebHelpersTest {
	private static HttpServer server;
	private static String base;
	private static volatile String news = "";
	private static volatile String userAgent;

	@BeforeAll
	static void startServer() throws IOException {
		// Port 0 asks the system for any free port, and base is built from the port actually
		// bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/news.txt", exchange -> {
			userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
			reply(exchange, 200, news);
		});
		server.createContext("/events.json", exchange -> reply(exchange, 200, "{\"event\":\"Double XP\",\"hours\":2}"));
		server.createContext("/text", exchange -> reply(exchange, 200, "one\ntwo\nthree\n"));
		server.createContext("/missing", exchange -> reply(exchange, 404, "not here"));
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		// These properties are set before any test calls FeedLoader, so the loader finds this
		// server rather than the real feed.
		System.setProperty("bf.feed.news", base + "/news.txt");
		System.setProperty("bf.feed.events", base + "/events.json");
	}

	private static void reply(com.sun.net.httpserver.HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		// A length of −1 sends an empty body with no content. Any other body is sent with its
		// exact byte length.
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	@AfterAll
	static void stopServer() {
		server.stop(0);
	}

	@Test
	void feedGivesTheNewsLinesAndTheEventsObject() throws IOException {
		// The trailing newline adds no empty entry, and an empty body gives an empty list.
		news = "Map vote is live\nNew rifles\n";
		assertEquals(Arrays.asList("Map vote is live", "New rifles"), FeedLoader.fetchNews());
		assertEquals("Mozilla/4.0", userAgent);
		assertEquals("Double XP", FeedLoader.fetchJson(FeedLoader.eventsUrl).get("event").getAsString());
		news = "";
		assertEquals(Collections.emptyList(), FeedLoader.fetchNews());
	}

	@Test
	void plainTextComesBackAsOneLineAndAnErrorStatusThrows() throws Exception {
		// fetchText joins the lines with nothing between them. The 404 status surfaces as an
		// IOException.
		assertEquals("onetwothree", HttpUtil.fetchText(base + "/text"));
		assertThrows(IOException.class, () -> HttpUtil.fetchText(base + "/missing"));
	}

	@Test
	void archiveTextIsReadLineByLine() {
		assertEquals(Arrays.asList("The front line moved east.", "Supplies arrive at dawn."), ArchiveLoader.readArchiveLines("testnotes"));
	}

	@Test
	void skinsComeFromTheProfileElseTheDefaultAndProfilesAreCachedById() {
		Launcher.boot();
		ServerPlayerEntity skinned = Launcher.serverPlayer();
		// The textures property is Base64 of JSON holding a skin URL. The expected texture is
		// "skins/" plus that URL's last path segment.
		String textures = "{\"textures\":{\"SKIN\":{\"url\":\"http://textures.example/texture/4f2a9c\"}}}";
		skinned.func_146103_bH().getProperties().put("textures",
				new Property("textures", Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8))));
		try {
			assertEquals(new ResourceLocation("skins/4f2a9c"), SkinLookup.getSkinTexture(skinned.func_110124_au(), skinned.func_195047_I_()));
		} finally {
			// The property is removed in finally, so later use of the same player never sees this
			// skin.
			skinned.func_146103_bH().getProperties().removeAll("textures");
		}

		// A UUID with no textures gets the default skin for that UUID. That first call also caches
		// the profile under the name "Ghost", so later lookups with other names return the same
		// profile, still named Ghost.
		UUID ghost = new UUID(7L, 3L);
		assertEquals(DefaultPlayerSkin.func_177334_a(ghost), SkinLookup.getSkinTexture(ghost, "Ghost"));
		GameProfile profile = SkinLookup.getGameProfile(ghost, "Renamed");
		assertSame(profile, SkinLookup.getGameProfile(ghost, "Other"));
		assertEquals("Ghost", profile.getName());
	}

	@Test
	void poseIsCopiedOntoABipedAndOntoAPlayerModelsWearLayers() {
		PlayerModel<?> from = new PlayerModel<>(0.0F, false);
		// Three pose values are set on the source model, and all three must appear on the biped
		// after copyPose.
		from.field_228270_o_ = true;
		from.field_178723_h.field_78795_f = -1.2F;
		from.field_78116_c.field_78806_j = false;
		BipedModel<?> biped = new BipedModel<>(1.0F);
		PoseCopier.copyPose(biped, from);
		assertTrue(biped.field_228270_o_ && !biped.field_78116_c.field_78806_j);
		assertEquals(-1.2F, biped.field_178723_h.field_78795_f);

		// With a player model as the target, the copied arm rotation must also reach the extra
		// part checked below.
		PlayerModel<?> player = new PlayerModel<>(0.0F, true);
		PoseCopier.copyPose(player, from);
		assertEquals(-1.2F, player.field_178732_b.field_78795_f);
	}
}
