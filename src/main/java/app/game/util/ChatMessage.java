package app.game.util;

import net.minecraft.util.text.ITextComponent;

/**
 * A text shown to a player above the hotbar.
 */
public class ChatMessage {

    private final ITextComponent message;

    public ChatMessage(ITextComponent message) {
        this.message = message;
    }

    public ITextComponent getMessage() {
        return this.message;
    }
}
