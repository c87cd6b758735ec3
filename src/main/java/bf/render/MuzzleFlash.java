package bf.render;

/**
 * The first-person muzzle flash: ticks left to show it and which of the three flashes to show.
 */
public class MuzzleFlash {
	public static int ticks = 0;
	public static int variant = 0;

	public static void tick() {
		if (ticks > 0) {
			ticks--;
		}
	}
}
