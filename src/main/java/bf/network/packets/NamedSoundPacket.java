package bf.network.packets;

import bf.sound.IndexedSoundEvent;
import bf.sound.Sounds;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: play one of the mod's sounds, by its name, to the player.
 */
public class NamedSoundPacket {
	private final String sound;
	private final float volume;

	public NamedSoundPacket(String sound, float volume) {
		this.sound = sound;
		this.volume = volume;
	}

	public static void encode(NamedSoundPacket msg, PacketBuffer buf) {
		buf.func_180714_a(msg.sound);
		buf.writeFloat(msg.volume);
	}

	public static NamedSoundPacket decode(PacketBuffer buf) {
		return new NamedSoundPacket(buf.func_150789_c(32767), buf.readFloat());
	}

	public static void handle(NamedSoundPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			// A name this side does not know plays nothing
			IndexedSoundEvent sound = Sounds.getByName(msg.sound);
			if (sound != null) {
				Minecraft.func_71410_x().func_147118_V().func_147682_a(SimpleSound.func_194007_a(sound, 1.0F, msg.volume));
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
