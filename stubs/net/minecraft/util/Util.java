// Stand-in for Minecraft 1.16.5 (host): the operating system, which opens links (recorded and printed, no browser is started).
package net.minecraft.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Util {
    /** Every link opened so far, in order (what a run or test reads back). */
    public static final List<String> openedLinks = new CopyOnWriteArrayList<>();

    /** getOSType */
    public static Util.OS func_110647_a() {
        return OS.UNKNOWN;
    }

    public enum OS {
        UNKNOWN;

        /** openURI */
        public void func_195640_a(String url) {
            openedLinks.add(url);
            System.out.println("[browser] open " + url);
        }
    }
}
