// Stand-in for Minecraft 1.16.5 (host): a text component translated from the language file, with %s arguments.
package net.minecraft.util.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslationTextComponent extends TextComponent {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");

    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key) {
        this(key, new Object[0]);
    }

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    /** The translation with each %s (in order) or %n$s (by number) replaced by its argument; %% is a percent sign. */
    @Override
    public String func_150261_e() {
        String format = LanguageMap.func_74808_a().func_230503_a_(key);
        Matcher matcher = FORMAT.matcher(format);
        StringBuffer result = new StringBuffer();
        int next = 0;
        while (matcher.find()) {
            String replacement;
            if ("%".equals(matcher.group(2))) {
                replacement = "%";
            } else {
                int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
                replacement = index >= 0 && index < args.length ? render(args[index]) : matcher.group();
            }
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private static String render(Object arg) {
        return arg instanceof ITextComponent ? ((ITextComponent) arg).getString() : String.valueOf(arg);
    }
}
