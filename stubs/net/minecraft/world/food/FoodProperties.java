// Minecraft 1.21.1 stand-in.
package net.minecraft.world.food;

/**
 * Lacks the game's saturation and effect fields.
 */
public record FoodProperties(int nutrition, float eatSeconds) {
    public static class Builder {
        int nutrition;
        float eatSeconds = 1.6F;
        public Builder nutrition(int nutrition) { this.nutrition = nutrition; return this; }
        public Builder fast() { eatSeconds = 0.8F; return this; }
        public FoodProperties build() { return new FoodProperties(nutrition, eatSeconds); }
    }
}
