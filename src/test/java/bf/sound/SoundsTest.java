/*
 * Checks the sound table. Each IndexedSoundEvent field gets the next id in declaration order and
 * can be reached by id, by name and through the Forge sound registry. sounds.json must point every
 * sound at a shipped .ogg file, and the cloud's play-sound packet must play only known names.
 */
package bf.sound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cloud.torvatec.PlaySoundPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

class SoundsTest {
	@BeforeAll
	static void boot() {
		Launcher.boot();
	}

	@Test
	void everySoundHasItsIdInOrderAndIsRegisteredUnderItsName() throws IllegalAccessException {
		int id = 0;
		// Non-sound fields are skipped. The expected name is "bf:" plus the lower-cased field
		// name, so GUN_SHOT must be registered as bf:gun_shot.
		for (Field field : Sounds.class.getDeclaredFields()) {
			if (field.getType() != IndexedSoundEvent.class) {
				continue;
			}
			IndexedSoundEvent sound = (IndexedSoundEvent) field.get(null);
			String name = "bf:" + field.getName().toLowerCase();
			assertEquals(id, sound.getSoundId(), field.getName());
			assertSame(sound, Sounds.soundsById.get(id));
			assertSame(sound, Sounds.getByName(name));
			assertSame(sound, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(name)));
			id++;
		}
		// There are 238 sounds, and the next free id is left one past the last one assigned.
		assertEquals(238, id);
		assertEquals(id, Sounds.nextSoundId);
	}

	@Test
	void getByNameTakesTheBarePathAndNothingElse() {
		// getByName takes only the bare lower-case path, so namespaced or upper-case forms give
		// null.
		assertSame(Sounds.GUN_SHOT, Sounds.getByName("gun_shot"));
		assertNull(Sounds.getByName("no_such_sound"));
		assertNull(Sounds.getByName("minecraft:gun_shot"));
		assertNull(Sounds.getByName("GUN_SHOT"));
	}

	@Test
	void soundsJsonNamesEverySoundWithAFileThatShips() throws IOException {
		InputStream in = SoundsTest.class.getResourceAsStream("/assets/bf/sounds.json");
		JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		for (IndexedSoundEvent sound : Sounds.soundsById.values()) {
			String path = sound.func_187503_a().func_110623_a();
			// The first entry of each sound's "sounds" array is read as a resource location, and
			// the file must exist at /assets/<namespace>/sounds/<path>.ogg.
			ResourceLocation file = new ResourceLocation(json.getAsJsonObject(path).getAsJsonArray("sounds").get(0).getAsString());
			assertTrue(SoundsTest.class.getResource("/assets/" + file.func_110624_b() + "/sounds/" + file.func_110623_a() + ".ogg") != null, path);
		}
	}

	@Test
	void cloudPlaySoundPacketPlaysAKnownSoundAndIgnoresAnUnknownOne() {
		// The sound handler records every sound it plays here, so the last entry is the most
		// recent sound.
		List<ISound> played = Minecraft.func_71410_x().func_147118_V().played;
		Launcher.onClient(() -> receive("match_start"));
		assertEquals(new ResourceLocation("bf", "match_start"), played.get(played.size() - 1).func_147650_b());

		int before = played.size();
		// An unknown name must leave the played list unchanged instead of failing.
		Launcher.onClient(() -> receive("not_a_sound"));
		assertEquals(before, played.size());
	}

	private static void receive(String soundName) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// The name is written with writeUTF, the form this packet's reader takes it in, and
			// the packet then runs with a null argument.
			new DataOutputStream(bytes).writeUTF(soundName);
			PlaySoundPacket packet = new PlaySoundPacket();
			packet.readPacketFromStream(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
			packet.processPacketOnMainThread(null);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
