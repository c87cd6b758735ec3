/*
 * Draws a store tile and opens its link when clicked. The constructor sets only the box and does
 * not keep the parent screen. Image, link and title stay null until their setters run. The draw
 * and click read them each time, so a later set changes the tile at once.
 */
package bf.buttons;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;

/**
 * A store tile: its image with the title under it, highlighted under the mouse. A click opens
 * the tile's link in the browser.
 */
public class StoreButton implements IGuiEventListener, IRenderable {
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private ResourceLocation image;
	private String link;
	private String title;

	public StoreButton(int x, int y, int width, int height, Screen parent) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void setImage(ResourceLocation image) {
		this.image = image;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * The box includes its left and top edges but not its right and bottom ones. With x=10 and
	 * width=100, a mouse at 109.9 is inside and one at 110 is not.
	 */
	private boolean isHovered(double mouseX, double mouseY) {
		return mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;
	}

	@Override
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.func_110434_K().func_110577_a(this.image);
		AbstractGui.func_238463_a_(stack, this.x, this.y, 0.0F, 0.0F, this.width, this.height, this.width, this.height);
		FontRenderer font = minecraft.field_71466_p;
		// Centres the title: with width 100 and a title 40 wide, it starts at x + 30, 14 pixels
		// above the tile's bottom edge.
		font.func_238421_b_(stack, this.title, this.x + (this.width - font.func_78256_a(this.title)) / 2.0F, this.y + this.height - 14,
				isHovered(mouseX, mouseY) ? 0xFFFF55 : 0xFFFFFF);
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		// Returning false for outside clicks leaves them to other listeners; inside, any mouse
		// button opens the link.
		if (!isHovered(mouseX, mouseY)) {
			return false;
		}
		Util.func_110647_a().func_195640_a(this.link);
		return true;
	}
}
