/*
 * Checks Division lookups by id and by key, where an unknown id or key gives US_AIRBORNE. It also
 * checks regiment names and emblem paths, nation lookup by code, and the flag texture.
 */
package bf.teams;

import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class DivisionTest {
	@Test
	void divisionsAreFoundByIdAndKeyWithTheAirborneAsFallback() {
		Launcher.boot();
		assertSame(Division.GERMAN_AFRIKAKORPS, Division.getById(11));
		assertSame(Division.US_AIRBORNE, Division.getById(99));
		// Key lookup ignores case, so "GER_ss" finds GERMAN_SS, while the unknown "ger_panzer"
		// falls back to US_AIRBORNE.
		assertSame(Division.GERMAN_SS, Division.fromKey("GER_ss"));
		assertSame(Division.US_AIRBORNE, Division.fromKey("ger_panzer"));
		assertEquals(12, Division.divisions.size());
	}

	@Test
	void regimentsCarryTheirEmblemsAndNationsTheirFlags() {
		Launcher.boot();
		Division.Regiment regiment = Division.GERMAN_WEHRMACHT.getRegiment(3);
		assertEquals("15th Panzergrenadier", regiment.getDisplayName());
		assertEquals("bf:textures/teams/ger/wehrmacht/units/15th/emblem.png", regiment.getEmblem().toString());
		// A regiment index the division lacks gives null rather than an error. An unknown nation
		// code such as "GER" falls back to UNITED_STATES.
		assertNull(Division.UK_PARACHUTE.getRegiment(2));
		assertSame(Division.Nation.SOVIET_UNION, Division.Nation.fromCode("ussr"));
		assertSame(Division.Nation.UNITED_STATES, Division.Nation.fromCode("GER"));
		assertEquals("bf:textures/misc/flag_pol.png", Division.POLISH_INFANTRY.nation.getFlagTexture().toString());
	}
}
