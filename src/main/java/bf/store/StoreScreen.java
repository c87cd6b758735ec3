/*
 * Builds the store menu page: a row of four StoreButton widgets, each given an image, a shop link
 * and a booster title, with a bold title and description drawn at half scale near the bottom edge.
 * The constructor sets up the menu and then turns the header off. initWidgets calls the base setup
 * first and then places the buttons from the current screen width.
 */
package bf.store;

import bf.buttons.StoreButton;
import bf.render.SkinTextures;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class StoreScreen extends BaseMenuScreen {
   public StoreScreen() {
      // The nav label is translated once here through I18n, while the screen title stays a
      // translation component.
      super(new TranslationTextComponent("bf.screen.menu.store"), I18n.func_135052_a("bf.menu.button.nav.text.store"));
      this.initMenu();
      this.showHeader = false;
   }

   @Override
   public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
      super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
      SkinTextures.drawScaledCenteredText(
         stack,
         new TranslationTextComponent("bf.menu.store.title").func_240699_a_(TextFormatting.BOLD),
         this.field_230708_k_ / 2,
         this.field_230709_l_ - 52,
         0.5
      );
      SkinTextures.drawScaledCenteredText(
         stack, new TranslationTextComponent("bf.menu.store.description"), this.field_230708_k_ / 2, this.field_230709_l_ - 47, 0.5
      );
   }

   @Override
   public void func_231158_b_(Minecraft minecraft, int width, int height) {
      super.func_231158_b_(minecraft, width, height);
   }

   @Override
   public void func_231023_e_() {
      super.func_231023_e_();
   }

   @Override
   public void initWidgets() {
      super.initWidgets();
      int centerX = this.field_230708_k_ / 2;
      int buttonWidth = 90;
      int buttonHeight = 110;
      // The half-gap term spacing / 2 uses integer division, so the row centres exactly only while
      // spacing is even.
      int spacing = 6;
      int buttonY = 60;
      // Four buttons side by side, centred horizontally on the screen
      int firstX = centerX - buttonWidth * 2 - spacing - spacing / 2;
      // The row is 4 × 90 + 3 × 6 = 378 pixels wide, so firstX is centerX − 189; at centerX 240
      // the buttons start at 51, 147, 243 and 339, and the last ends at 429, which is 189 right of
      // centre.
      StoreButton button2x = new StoreButton(firstX, buttonY, buttonWidth, buttonHeight, this);
      button2x.setImage(new ResourceLocation("bf", "textures/gui/store/emeralds0.png"));
      button2x.setLink("https://shop.example/");
      button2x.setTitle("2x Booster");
      this.addWidget(button2x);
      // Each following button steps right by one width plus one gap, which is 96 pixels.
      int secondX = firstX + (buttonWidth + spacing);
      StoreButton button3x = new StoreButton(secondX, buttonY, buttonWidth, buttonHeight, this);
      button3x.setImage(new ResourceLocation("bf", "textures/gui/store/emeralds1.png"));
      button3x.setLink("https://shop.example/");
      button3x.setTitle("3x Booster");
      this.addWidget(button3x);
      int thirdX = secondX + (buttonWidth + spacing);
      StoreButton button4x = new StoreButton(thirdX, buttonY, buttonWidth, buttonHeight, this);
      button4x.setImage(new ResourceLocation("bf", "textures/gui/store/emeralds2.png"));
      button4x.setLink("https://shop.example/");
      button4x.setTitle("4x Booster");
      this.addWidget(button4x);
      StoreButton button5x = new StoreButton(thirdX + (buttonWidth + spacing), buttonY, buttonWidth, buttonHeight, this);
      button5x.setImage(new ResourceLocation("bf", "textures/gui/store/emeralds3.png"));
      button5x.setLink("https://shop.example/");
      button5x.setTitle("5x Booster");
      this.addWidget(button5x);
   }
}
