/*
 * Shows a player's achievements in a scrolling list, with a bold title and description near the
 * bottom edge and a red notice in the middle when the list has no entries. initWidgets lays the
 * list out from the current screen size and rebuilds its entries from the profile's achievement
 * ids via Achievements.getById. Rendering reads those entries, so it can show only the empty
 * notice until initWidgets has run.
 */
package bf.profile;

import bf.achievement.Achievement;
import bf.achievement.Achievements;
import bf.entries.AchievementEntry;
import bf.lists.AchievementList;
import bf.render.SkinTextures;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class AchievementsScreen extends ProfileScreen {
   /**
    * Created once per screen; initWidgets() refills its entries on every call.
    */
   private final AchievementList achievementList = new AchievementList(0, 84, 235, 148, this);

   public AchievementsScreen(Screen fallbackScreen, String playerName) {
      super(fallbackScreen, playerName, new TranslationTextComponent("bf.screen.profile.achievements", new Object[]{playerName}));
   }

   @Override
   public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
      super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
      SkinTextures.drawScaledCenteredText(
         stack,
         new TranslationTextComponent("bf.profile.achievements.title").func_240699_a_(TextFormatting.BOLD),
         this.field_230708_k_ / 2,
         this.field_230709_l_ - 52,
         0.5
      );
      SkinTextures.drawScaledCenteredText(
         stack,
         new TranslationTextComponent("bf.profile.achievements.description"),
         this.field_230708_k_ / 2,
         this.field_230709_l_ - 47,
         0.5
      );
      // Tests the resolved entries rather than the raw id list, so a profile whose ids all fail to
      // resolve still shows the empty notice.
      if (this.achievementList.getEntries().isEmpty()) {
         SkinTextures.drawCenteredText(
            stack,
            new TranslationTextComponent("bf.profile.achievements.empty").func_240699_a_(TextFormatting.RED),
            this.field_230708_k_ / 2,
            this.field_230709_l_ / 2
         );
      }
   }

   @Override
   public void initWidgets() {
      super.initWidgets();
      int listX = this.field_230708_k_ / 2 - 160;
      int padding = 4;
      // For a screen width of 480, listX is 80, so the list starts at x 109 and spans 272 pixels
      // to 381.
      this.achievementList.x = listX + 25 + padding;
      this.achievementList.y = 60;
      this.achievementList.width = 280 - padding * 2;
      // Height shrinks with the screen: at a height of 270 the list runs from y 60 to 215, just
      // above the title drawn at 218.
      this.achievementList.height = this.field_230709_l_ - 115;
      this.achievementList.visible = true;
      this.addWidget(this.achievementList);
      this.achievementList.getEntries().clear();

      for (Integer achievementId : this.profile.achievements) {
         Achievement achievement = Achievements.getById(achievementId);
         // Ids unknown to Achievements are skipped instead of adding a null entry.
         if (achievement != null) {
            this.achievementList.addEntry(new AchievementEntry(achievement));
         }
      }
   }
}
