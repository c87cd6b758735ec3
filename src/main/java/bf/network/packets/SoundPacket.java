package bf.network.packets;

import bf.sound.IndexedSoundEvent;
import bf.sound.Sounds;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: play one of the mod's sounds, by its id, to the player.
 */
public class SoundPacket {
	private final int soundId;
	private final float volume;

	public SoundPacket(int soundId, float volume) {
		this.soundId = soundId;
		this.volume = volume;
	}

	public static void encode(SoundPacket msg, PacketBuffer buf) {
		buf.writeInt(msg.soundId);
		buf.writeFloat(msg.volume);
	}

	public static SoundPacket decode(PacketBuffer buf) {
		return new SoundPacket(buf.readInt(), buf.readFloat());
	}

	public static void handle(SoundPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			// An id this side does not know plays nothing
			IndexedSoundEvent sound = Sounds.soundsById.get(msg.soundId);
			if (sound != null) {
				Minecraft.func_71410_x().func_147118_V().func_147682_a(SimpleSound.func_194007_a(sound, 1.0F, msg.volume));
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
