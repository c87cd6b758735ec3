package app.client;

import bf.chat.ChatCommands;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.TranslationTextComponent;
import org.lwjgl.glfw.GLFW;

/**
 * The class choice the class key opens: the classes of the player's team, numbered. A number key
 * chooses one through the class command and closes the screen.
 */
public class ClassScreen extends Screen {
	private final List<String> classes;

	public ClassScreen(List<String> classes) {
		super(new TranslationTextComponent("bf.screen.class"));
		this.classes = classes;
	}

	@Override
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
		for (int i = 0; i < this.classes.size(); i++) {
			this.field_230712_o_.func_238421_b_(stack, (i + 1) + ". " + this.classes.get(i), this.field_230708_k_ / 2.0F - 40, 40 + i * 12, 0xFFFFFF);
		}
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		int index = keyCode - GLFW.GLFW_KEY_1;
		if (index < 0 || index >= this.classes.size()) {
			return super.func_231046_a_(keyCode, scanCode, modifiers);
		}
		this.func_231175_as__();
		ChatCommands.execute("/class " + this.classes.get(index));
		return true;
	}
}
