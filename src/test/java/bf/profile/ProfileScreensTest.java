/*
 * Opens the profile screens on the client and reads what one frame draws from the font's recorded
 * draw list, and closes the screen after each test. show installs the screen the way the game does
 * and then renders it. render clears the font's record first, so the returned list holds only the
 * latest frame's draws.
 */
package bf.profile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.player.PlayerData;
import bf.store.StoreScreen;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;

import org.lwjgl.glfw.GLFW;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class ProfileScreensTest {
	@BeforeAll
	static void boot() {
		Launcher.boot();
	}

	/** Opens the screen as the game does and returns what one frame draws. */
	private static List<FontRenderer.Drawn> show(Screen screen) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(screen);
		return render(screen);
	}

	private static List<FontRenderer.Drawn> render(Screen screen) {
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		// The record builds up across frames, so it is cleared here. The list returned is the live
		// one, and a later render replaces its contents.
		font.drawn.clear();
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0.0F);
		return font.drawn;
	}

	private static List<String> texts(List<FontRenderer.Drawn> drawn) {
		return drawn.stream().map(d -> d.text).collect(Collectors.toList());
	}

	@AfterEach
	void closeScreen() {
		Launcher.onClient(() -> Minecraft.func_71410_x().func_147108_a(null));
	}

	@Test
	void achievementsAreListedByTitleOnceEachWithTheFooter() {
		Launcher.onClient(() -> {
			// Carol's test shows that 999 on its own still gives the empty message, so the two
			// titles asserted below come from ids 0 and 20.
			PlayerData.get("Alice").achievements.add(0);
			PlayerData.get("Alice").achievements.add(999);
			PlayerData.get("Alice").achievements.add(20);
			AchievementsScreen screen = new AchievementsScreen(null, "Alice");
			List<FontRenderer.Drawn> drawn = show(screen);
			List<String> texts = texts(drawn);
			assertTrue(texts.contains("Boom, Headshot"));
			assertTrue(texts.contains("Get 20 total kills"));
			assertFalse(texts.contains("No achievements yet."));
			FontRenderer.Drawn title = drawn.stream().filter(d -> d.bold && d.text.equals("Achievements")).findFirst().get();
			// The title is drawn at half scale. On a 427×240 screen, y is 240 − 52 = 188 and x is
			// 427/2 − 12×7/4.0 = 213 − 21 = 192, with "Achievements" being 12 characters.
			assertEquals(0.5, title.scale, 1e-6);
			assertEquals(240 - 52, title.y, 1e-6);
			assertEquals(427 / 2 - 12 * 7 / 4.0, title.x, 1e-6);

			// a resize builds the widgets again; each achievement keeps one row
			screen.func_231158_b_(Minecraft.func_71410_x(), 427, 240);
			assertEquals(1, texts(render(screen)).stream().filter("Boom, Headshot"::equals).count());
		});
	}

	@Test
	void emptyProfilesShowTheRedEmptyMessages() {
		Launcher.onClient(() -> {
			PlayerData.get("Carol").achievements.add(999);
			FontRenderer.Drawn empty = show(new AchievementsScreen(null, "Carol")).stream()
					.filter(d -> d.text.equals("No achievements yet.")).findFirst().get();
			// The empty message is drawn in red at y 120, half of the 240-pixel height.
			assertEquals(0xFF5555, empty.color);
			assertEquals(120, empty.y, 1e-6);

			List<FontRenderer.Drawn> punishments = show(new PunishmentsScreen(null, "Carol"));
			assertTrue(texts(punishments).contains("No punishments."));
			assertTrue(punishments.stream().anyMatch(d -> d.bold && d.scale == 0.5 && d.text.equals("Punishments")));
			assertTrue(texts(punishments).contains("The punishments this player has received."));

			// Once one punishment is added, the empty message no longer appears.
			PlayerData.get("Carol").punishments.add("Muted for spam");
			assertFalse(texts(show(new PunishmentsScreen(null, "Carol"))).contains("No punishments."));
		});
	}

	@Test
	void tabsSwitchPagesAndEscapeGoesBack() {
		Launcher.onClient(() -> {
			Minecraft mc = Minecraft.func_71410_x();
			StoreScreen store = new StoreScreen();
			show(new AchievementsScreen(store, "Dave"));
			// the punishments tab sits right of the centre, under the navigation bar
			assertTrue(mc.field_71462_r.func_231044_a_(230, 50, 0));
			assertTrue(mc.field_71462_r instanceof PunishmentsScreen);
			assertFalse(mc.field_71462_r.func_231044_a_(230, 50, 0));
			// Escape returns to the store screen given as the parent, not to no screen at all.
			mc.field_71462_r.func_231046_a_(GLFW.GLFW_KEY_ESCAPE, 0, 0);
			assertTrue(mc.field_71462_r == store);
		});
	}
}
