// Stand-in for Minecraft 1.16.5 (host): the cause of damage to an entity.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class DamageSource {
    /** CACTUS */
    public static final DamageSource field_76367_g = new DamageSource("cactus");

    /** damageType */
    public final String field_76373_n;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    /** getTrueSource: the entity to blame, none for damage from the world. */
    @Nullable
    public Entity func_76346_g() {
        return null;
    }
}
