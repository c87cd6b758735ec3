package app.game.util;

import net.minecraft.util.text.ITextComponent;

/**
 * A banner shown to every player of a match.
 */
public class BroadcastData {

    public final ITextComponent message;

    public BroadcastData(ITextComponent message) {
        this.message = message;
    }
}
