package app.game.util;

import net.minecraft.util.text.IFormattableTextComponent;

/**
 * A text shown in the middle of a player's screen for a number of ticks.
 */
public class PopupMessage {

    private final IFormattableTextComponent text;
    private final int duration;

    public PopupMessage(IFormattableTextComponent text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    public IFormattableTextComponent getText() {
        return this.text;
    }

    public int getDuration() {
        return this.duration;
    }
}
