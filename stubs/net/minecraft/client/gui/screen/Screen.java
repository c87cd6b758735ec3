// Stand-in for Minecraft 1.16.5 (host): a GUI screen: title, size, the parts that take input, opening and closing.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen implements IRenderable {
    /** title */
    protected final ITextComponent field_230704_d_;
    /** children */
    protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
    /** minecraft */
    protected Minecraft field_230706_i_;
    /** width, height */
    public int field_230708_k_;
    public int field_230709_l_;
    /** font */
    protected FontRenderer field_230712_o_;

    protected Screen(ITextComponent titleIn) {
        this.field_230704_d_ = titleIn;
    }

    /** getTitle */
    public ITextComponent func_231171_q_() {
        return this.field_230704_d_;
    }

    /** init(Minecraft, width, height): sizes the screen, drops its parts and builds them again. */
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        this.field_230706_i_ = minecraft;
        this.field_230712_o_ = minecraft.field_71466_p;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        this.field_230705_e_.clear();
        this.func_231160_c_();
    }

    /** init */
    protected void func_231160_c_() {
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    /** tick */
    public void func_231023_e_() {
    }

    /** mouseClicked: offered to each part in turn until one takes it. */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (IGuiEventListener child : this.field_230705_e_) {
            if (child.func_231044_a_(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    /** mouseScrolled */
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        for (IGuiEventListener child : this.field_230705_e_) {
            if (child.func_231043_a_(mouseX, mouseY, delta)) {
                return true;
            }
        }
        return false;
    }

    /** keyPressed: Escape closes the screen. */
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            this.func_231175_as__();
            return true;
        }
        return false;
    }

    /** closeScreen */
    public void func_231175_as__() {
        this.field_230706_i_.func_147108_a(null);
    }
}
