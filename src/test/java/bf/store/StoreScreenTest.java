/*
 * Opens the store screen once and checks one rendered frame: where the four booster tiles are
 * drawn, their labels, and the absence of a header. It then checks that a click opens the shop
 * link only when it lands on a tile.
 */
package bf.store;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Util;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class StoreScreenTest {
	@AfterEach
	void closeScreen() {
		Launcher.onClient(() -> Minecraft.func_71410_x().func_147108_a(null));
	}

	@Test
	void fourBoosterTilesAreCentredAndAClickOpensTheShop() {
		Launcher.boot();
		Launcher.onClient(() -> {
			Minecraft mc = Minecraft.func_71410_x();
			mc.func_147108_a(new StoreScreen());
			// Both the texture and font records are cleared, so the comparisons below see only
			// this frame.
			mc.func_110434_K().drawn.clear();
			mc.field_71466_p.drawn.clear();
			// The tiles are 90 wide and 96 apart, so the row is 3×96 + 90 = 378 wide and the tiles
			// start at x 24, 120, 216 and 312.
			mc.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0.0F);

			// 427 wide: the 378-pixel row starts at 213 - 189
			assertEquals(Arrays.asList(
					"bf:textures/gui/store/emeralds0.png at (24.0, 60.0) size 90 x 110",
					"bf:textures/gui/store/emeralds1.png at (120.0, 60.0) size 90 x 110",
					"bf:textures/gui/store/emeralds2.png at (216.0, 60.0) size 90 x 110",
					"bf:textures/gui/store/emeralds3.png at (312.0, 60.0) size 90 x 110"), mc.func_110434_K().drawn);
			assertTrue(mc.field_71466_p.drawn.stream().map(d -> d.text).collect(Collectors.toList())
					.containsAll(Arrays.asList("2x Booster", "3x Booster", "4x Booster", "5x Booster")));
			// no header: nothing is drawn on the header line
			assertFalse(mc.field_71466_p.drawn.stream().anyMatch(d -> d.y == 26));

			Util.openedLinks.clear();
			// x 117 falls in the gap between the first tile (24–114) and the second (120–210), so
			// nothing opens. x 260 is inside the third tile (216–306), so the link opens.
			assertFalse(mc.field_71462_r.func_231044_a_(117, 100, 0));
			assertTrue(Util.openedLinks.isEmpty());
			assertTrue(mc.field_71462_r.func_231044_a_(260, 100, 0));
			assertEquals(Arrays.asList("https://shop.example/"), Util.openedLinks);
		});
	}
}
