package bf.firing;

/**
 * How a gun fires while its trigger is held. The id is also the gun's index into its own fire mode
 * array (GunItem.cycleFireMode), and every gun with more than one mode lists AUTO first.
 */
public enum FireMode {
	AUTO(0),
	SEMI(1);

	public final int id;

	FireMode(int id) {
		this.id = id;
	}

	public static FireMode byId(int id) {
		for (FireMode mode : values()) {
			if (mode.id == id) {
				return mode;
			}
		}
		return AUTO;
	}
}
