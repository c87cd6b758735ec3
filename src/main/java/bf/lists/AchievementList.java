/*
 * Shows a column of achievement rows, each AchievementEntry.HEIGHT tall, inside a fixed box. The
 * pixel scroll offset is changed only by the wheel handler, which clamps it. The draw uses that
 * offset to place each row and skips any row that would cross the box edge. While visible is false
 * nothing is drawn and the wheel is ignored, and the parent screen passed in is not kept.
 */
package bf.lists;

import bf.entries.AchievementEntry;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.client.gui.screen.Screen;

/**
 * A vertical list of achievement rows inside (x, y, width, height), scrolled with the mouse wheel.
 * Only the rows wholly inside the box are drawn.
 */
public class AchievementList implements IGuiEventListener, IRenderable {
	public int x;
	public int y;
	public int width;
	public int height;
	public boolean visible;
	private final List<AchievementEntry> entries = new ArrayList<>();
	/**
	 * Pixels scrolled down from the top, kept between 0 and the total row height minus the box
	 * height.
	 */
	private double scroll;

	public AchievementList(int x, int y, int width, int height, Screen parent) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public List<AchievementEntry> getEntries() {
		return this.entries;
	}

	public void addEntry(AchievementEntry entry) {
		this.entries.add(entry);
	}

	@Override
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
		if (!this.visible) {
			return;
		}
		for (int i = 0; i < this.entries.size(); i++) {
			// Example: with y = 50 and scroll 30, row 2 lands at 50 + 48 - 30 = 68.
			int rowY = this.y + i * AchievementEntry.HEIGHT - (int) this.scroll;
			if (rowY >= this.y && rowY + AchievementEntry.HEIGHT <= this.y + this.height) {
				this.entries.get(i).render(stack, Minecraft.func_71410_x().field_71466_p, this.x, rowY);
			}
		}
	}

	@Override
	public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
		if (!this.visible || mouseX < this.x || mouseX >= this.x + this.width || mouseY < this.y || mouseY >= this.y + this.height) {
			return false;
		}
		// With 10 rows (240 px) in a 100 px box the limit is 140. A list shorter than the box gets
		// 0 and cannot scroll.
		int maxScroll = Math.max(0, this.entries.size() * AchievementEntry.HEIGHT - this.height);
		// Each wheel step of 1 moves 12 px, and a positive delta lowers the offset toward the top.
		this.scroll = Math.max(0, Math.min(maxScroll, this.scroll - delta * AchievementEntry.HEIGHT / 2));
		return true;
	}
}
