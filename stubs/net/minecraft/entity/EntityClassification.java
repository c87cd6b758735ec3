// Stand-in for Minecraft 1.16.5 (host): the spawn class of an entity type.
package net.minecraft.entity;

public enum EntityClassification {
    MISC
}
