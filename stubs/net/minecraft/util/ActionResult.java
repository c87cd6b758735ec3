// Stand-in for Minecraft 1.16.5 (host): an outcome of using an item, with the resulting value.
package net.minecraft.util;

public class ActionResult<T> {
    public ActionResult(ActionResultType type, T result) {
    }
}
