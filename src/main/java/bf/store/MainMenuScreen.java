/*
 * Home page of the menu frame: its constructor must build the navigation before init lays it out,
 * and rendering draws the local player over the frame.
 */
package bf.store;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The home page of the menu: shows the local player, whose head follows the mouse.
 */
public class MainMenuScreen extends BaseMenuScreen {
	public MainMenuScreen() {
		// This is the same translated key initMenu uses, so the label equality marks the home
		// button as current and clicks on it are ignored.
		super(new TranslationTextComponent("bf.screen.menu.main"), I18n.func_135052_a("bf.menu.button.nav.text.home"));
		this.initMenu();
	}

	@Override
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
		super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
		if (this.field_230706_i_.field_71439_g != null) {
			InventoryScreen.func_228187_a_(this.field_230708_k_ / 2, this.field_230709_l_ - 40, 60,
					(float) (this.field_230708_k_ / 2 - mouseX), (float) (this.field_230709_l_ / 2 - mouseY), this.field_230706_i_.field_71439_g);
		}
	}
}
