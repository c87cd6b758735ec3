// Stand-in for Forge 1.16.5 (host): the order in which handlers see an event.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
