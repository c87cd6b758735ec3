package bf.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.ITextProperties;

/**
 * Player skins by id, and text drawn centred on a point with the Minecraft font.
 */
public class SkinTextures {
	/**
	 * The skin of a player known to the connection, else the default skin that its id picks.
	 */
	public static ResourceLocation getSkin(UUID playerId) {
		NetworkPlayerInfo info = Minecraft.func_71410_x().func_147114_u().func_175102_a(playerId);
		return info != null ? info.func_178837_g() : DefaultPlayerSkin.func_177334_a(playerId);
	}

	/**
	 * Draws the text (a text component) centred on x with its top at y, white unless it has its own
	 * colour.
	 */
	public static void drawCenteredText(MatrixStack stack, ITextProperties text, double x, double y) {
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		float left = (float) (x - font.func_238414_a_(text) / 2.0D);
		font.func_243248_b_(stack, (ITextComponent) text, left, (float) y, 0xFFFFFF);
	}

	/**
	 * Draws the text centred on (x, y) as drawCenteredText does, at the given scale.
	 */
	public static void drawScaledCenteredText(MatrixStack stack, ITextComponent text, double x, double y, double scale) {
		stack.func_227860_a_();
		stack.func_227861_a_(x, y, 0.0D);
		stack.func_227862_a_((float) scale, (float) scale, 1.0F);
		drawCenteredText(stack, text, 0.0D, 0.0D);
		stack.func_227865_b_();
	}
}
