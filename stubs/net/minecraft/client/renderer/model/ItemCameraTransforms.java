// Stand-in for Minecraft 1.16.5 (host): the ways an item is held or shown.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        THIRD_PERSON_RIGHT_HAND
    }
}
