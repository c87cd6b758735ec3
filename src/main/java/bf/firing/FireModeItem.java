package bf.firing;

/**
 * An item whose fire mode the player can switch.
 */
public interface FireModeItem {
	FireMode getFireMode();

	void cycleFireMode();
}
