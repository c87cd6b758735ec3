// Stand-in for Minecraft 1.16.5 (host): a chat text component with a style and sibling components.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent extends ITextProperties {
    /** getStyle */
    Style func_150256_b();

    /** getUnformattedComponentText: this component's own text, without its siblings. */
    String func_150261_e();

    /** getSiblings */
    List<ITextComponent> func_150253_a();

    @Override
    default String getString() {
        StringBuilder builder = new StringBuilder(func_150261_e());
        for (ITextComponent sibling : func_150253_a()) {
            builder.append(sibling.getString());
        }
        return builder.toString();
    }
}
