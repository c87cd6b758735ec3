/*
 * Shows a player's punishments page: the profile base screen is drawn first, then a bold title and
 * a description in half-scale text near the bottom edge, and a red notice in the middle when the
 * profile holds no punishments.
 */
package bf.profile;

import bf.render.SkinTextures;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class PunishmentsScreen extends ProfileScreen {
   public PunishmentsScreen(Screen fallbackScreen, String playerName) {
      super(fallbackScreen, playerName, new TranslationTextComponent("bf.screen.profile.punishments", new Object[]{playerName}));
   }

   @Override
   public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
      super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
      // The title sits 52 pixels above the bottom and the description 47, so the two half-scale
      // lines stack 5 pixels apart.
      SkinTextures.drawScaledCenteredText(
         stack,
         new TranslationTextComponent("bf.profile.punishments.title").func_240699_a_(TextFormatting.BOLD),
         this.field_230708_k_ / 2,
         this.field_230709_l_ - 52,
         0.5
      );
      SkinTextures.drawScaledCenteredText(
         stack,
         new TranslationTextComponent("bf.profile.punishments.description"),
         this.field_230708_k_ / 2,
         this.field_230709_l_ - 47,
         0.5
      );
      // Reads the profile's punishments collection directly, since this screen builds no list of
      // its own.
      if (this.profile.punishments.isEmpty()) {
         SkinTextures.drawCenteredText(
            stack,
            new TranslationTextComponent("bf.profile.punishments.empty").func_240699_a_(TextFormatting.RED),
            this.field_230708_k_ / 2,
            this.field_230709_l_ / 2
         );
      }
   }
}
