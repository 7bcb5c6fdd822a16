// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.material;

public class MapColor {
    /**
     * Empty markers without the game's color values.
     */
    public static final MapColor WOOD = new MapColor(), PLANT = new MapColor();
}
