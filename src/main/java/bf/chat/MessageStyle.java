package bf.chat;

import app.game.util.Team;

import net.minecraft.util.text.Color;

/**
 * How a styled chat message shows its sender: in the colour of the sender's team.
 */
public class MessageStyle {
	private final int color;

	public MessageStyle(int color) {
		this.color = color;
	}

	/**
	 * The team's colour, white when the team has none.
	 */
	public static MessageStyle forTeam(Team team) {
		Color color = team.style.func_240711_a_();
		return new MessageStyle(color == null ? 0xFFFFFF : color.func_240742_a_());
	}

	public int getColor() {
		return this.color;
	}
}
