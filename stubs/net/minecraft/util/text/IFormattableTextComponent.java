// Stand-in for Minecraft 1.16.5 (host): a text component whose style and siblings can be changed.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    /** setStyle */
    IFormattableTextComponent func_230530_a_(Style style);

    /** append: adds a sibling after this text. */
    IFormattableTextComponent func_230529_a_(ITextComponent sibling);

    /** mergeStyle: applies the colour or format to this component's style. */
    default IFormattableTextComponent func_240699_a_(TextFormatting formatting) {
        return func_230530_a_(func_150256_b().func_240712_a_(formatting));
    }
}
