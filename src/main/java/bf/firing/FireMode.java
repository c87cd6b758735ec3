package bf.firing;

/**
 * How a gun fires while its trigger is held. A gun keeps the id of its current mode, and
 * GunItem.cycleFireMode goes round the gun's own fire mode array in its order.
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
