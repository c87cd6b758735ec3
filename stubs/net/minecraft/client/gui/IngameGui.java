// Stand-in for Minecraft 1.16.5 (host): the in-game overlay; records and prints each title it is asked to show.
package net.minecraft.client.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.util.text.ITextComponent;

public class IngameGui {
    /** Every title shown so far, in order (what a run or test reads back). */
    public final List<String> titles = new CopyOnWriteArrayList<>();
    /** Ticks the next title stays on screen. */
    public int stayTicks = 70;

    /** setTitle: a title or subtitle is shown; with neither, only the times are set. */
    public void func_238452_a_(ITextComponent title, ITextComponent subTitle, int fadeIn, int stay, int fadeOut) {
        if (title != null || subTitle != null) {
            String text = title != null ? title.getString() : subTitle.getString();
            titles.add(text);
            System.out.println("[title] " + text + " (" + stayTicks + " ticks)");
        } else if (stay >= 0) {
            stayTicks = stay;
        }
    }
}
