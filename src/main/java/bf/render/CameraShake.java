package bf.render;

/**
 * How hard the camera shakes; shots and aiming add to it and it fades every client tick.
 */
public class CameraShake {
	public static float intensity = 0.0F;

	public static void tick() {
		intensity = intensity > 0.1F ? intensity * 0.8F : 0.0F;
	}
}
