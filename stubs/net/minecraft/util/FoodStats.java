// Stand-in for Minecraft 1.16.5 (host): a player's hunger and saturation.
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    /** addStats: adds food (up to 20) and saturation (up to the food level). */
    public void func_75122_a(int food, float saturation) {
        this.foodLevel = Math.min(food + this.foodLevel, 20);
        this.saturationLevel = Math.min(this.saturationLevel + (float) food * saturation * 2.0F, (float) this.foodLevel);
    }
}
