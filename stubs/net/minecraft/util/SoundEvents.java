// Stand-in for Minecraft 1.16.5 (host): the vanilla sound events the mod plays.
package net.minecraft.util;

public class SoundEvents {
    /** BLOCK_LAVA_EXTINGUISH */
    public static final SoundEvent field_187659_cY = create("block.lava.extinguish");
    /** ENTITY_FIREWORK_ROCKET_LARGE_BLAST */
    public static final SoundEvent field_187625_bm = create("entity.firework_rocket.large_blast");
    /** ENTITY_FIREWORK_ROCKET_LAUNCH */
    public static final SoundEvent field_187631_bo = create("entity.firework_rocket.launch");
    /** ENTITY_FIREWORK_ROCKET_TWINKLE */
    public static final SoundEvent field_187637_bq = create("entity.firework_rocket.twinkle");
    /** A vanilla sound played when a player picks up a note; the name here is the stand-in's own. */
    public static final SoundEvent field_219617_ah = create("block.barrel.open");

    private static SoundEvent create(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
