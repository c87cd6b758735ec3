// Stand-in for Minecraft 1.16.5 (host): translates a key from the mod's language file, as TranslationTextComponent does.
package net.minecraft.client.resources;

import net.minecraft.util.text.TranslationTextComponent;

public class I18n {
    /** format */
    public static String func_135052_a(String translateKey, Object... parameters) {
        return new TranslationTextComponent(translateKey, parameters).getString();
    }
}
