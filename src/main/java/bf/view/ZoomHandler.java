package bf.view;

/**
 * How far the view has zoomed in for aiming down the sights. It moves toward the held gun's zoom
 * while the player aims and back to none otherwise.
 */
public class ZoomHandler {
	private static final float STEP = 0.1F;
	public static float zoomProgress = 0.0F;

	public static void tick(boolean aiming, float zoomAmount) {
		float target = aiming ? zoomAmount : 0.0F;
		if (zoomProgress < target) {
			zoomProgress = Math.min(target, zoomProgress + STEP);
		} else if (zoomProgress > target) {
			zoomProgress = Math.max(target, zoomProgress - STEP);
		}
	}
}
