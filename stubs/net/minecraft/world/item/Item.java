// Minecraft 1.21.1 stand-in.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Item {
    // The FOOD data component in the game.
    public final FoodProperties food;

    public Item(Properties properties) { food = properties.food; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    /**
     * Only food is settable, unlike the game's Item.Properties.
     */
    public static class Properties {
        FoodProperties food;
        public Properties food(FoodProperties food) { this.food = food; return this; }
    }
}
