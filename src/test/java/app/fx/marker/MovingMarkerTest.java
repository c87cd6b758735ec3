/*
 * Checks how far MovingMarker moves on each update and how many updates pass before update()
 * returns false.
 */
package app.fx.marker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.util.math.vector.Vector3d;

import org.junit.jupiter.api.Test;

class MovingMarkerTest {
	/** The number of updates until update() reports the marker finished. */
	private static int updatesUntilDone(MovingMarker marker) {
		// Counting starts at 1 because the call that returns false is itself an update.
		int updates = 1;
		while (marker.update(null)) {
			updates++;
		}
		return updates;
	}

	@Test
	void markerEasesAtItsSpeedAndStopsWithinFiveBlocks() {
		MovingMarker marker = new MovingMarker(new Vector3d(0, 0, 0), new Vector3d(40, 0, 0), 0.5F);
		marker.update(null);
		assertEquals(20.0, marker.posX, 1e-6);
		assertEquals(0.0, marker.prevPosX, 1e-6);
		// 20, 10, then 5 is no longer more than five blocks away
		assertEquals(2, updatesUntilDone(marker));
		// At speed 0.15 the same 40-block trip takes 13 updates in all.
		assertEquals(13, updatesUntilDone(new MovingMarker(new Vector3d(0, 0, 0), new Vector3d(40, 0, 0), 0.15F)));
	}

	@Test
	void slowMarkerStopsAfterFortyUpdates() {
		MovingMarker marker = new MovingMarker(new Vector3d(0, 0, 0), new Vector3d(0, 1000, 0), 0.01F);
		// A speed of 0.01 over 1000 blocks finishes after 40 updates, and the marker's age is 40
		// at that point.
		assertEquals(40, updatesUntilDone(marker));
		assertEquals(40, marker.getAge());
	}
}
