/*
 * Holds only constants: nine class names, each a display-style string with capitals.
 */
package bf.teams;

/**
 * The class names a loadout is chosen by.
 */
public class PlayerClass {
    public static final String CLASS_RIFLEMAN = "Rifleman";
    public static final String CLASS_LIGHT_RIFLEMAN = "Light Rifleman";
    public static final String CLASS_ASSAULT = "Assault";
    public static final String CLASS_SUPPORT = "Support";
    public static final String CLASS_SNIPER = "Sniper";
    /**
     * Two-word names keep their space, as in "Machine Gunner", so text built from them must keep
     * it too.
     */
    public static final String CLASS_MACHINE_GUNNER = "Machine Gunner";
    public static final String CLASS_ROCKET = "Rocket";
    public static final String CLASS_SPECIALIST = "Specialist";
    public static final String CLASS_COMMANDER = "Commander";
}
