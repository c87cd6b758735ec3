/*
 * Each sound event built here takes the next number from a counter on Sounds and registers itself
 * under it, so ids follow construction order.
 */
package bf.sound;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class IndexedSoundEvent extends SoundEvent {
	private final int soundId;

	public IndexedSoundEvent(ResourceLocation location) {
		super(location);
		this.soundId = Sounds.nextSoundId++;
		Sounds.soundsById.put(this.soundId, this);
	}

	public int getSoundId() {
		return this.soundId;
	}
}
