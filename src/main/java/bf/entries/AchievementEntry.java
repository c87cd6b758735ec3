/*
 * Draws one achievement row for AchievementList: the title in white at y + 2 and the description
 * in grey at y + 12, both 4 pixels in from x.
 */
package bf.entries;

import bf.achievement.Achievement;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;

/**
 * One row of an achievement list: the achievement's title over its description.
 */
public class AchievementEntry {
	/**
	 * The row pitch AchievementList uses for placing and scrolling rows; both text lines must fit
	 * within it.
	 */
	public static final int HEIGHT = 24;

	private final Achievement achievement;

	public AchievementEntry(Achievement achievement) {
		this.achievement = achievement;
	}

	public void render(MatrixStack stack, FontRenderer font, int x, int y) {
		font.func_238421_b_(stack, this.achievement.getTitle(), x + 4, y + 2, 0xFFFFFF);
		font.func_238421_b_(stack, this.achievement.getDescription(), x + 4, y + 12, 0xAAAAAA);
	}
}
