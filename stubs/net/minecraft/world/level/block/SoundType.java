// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.block;

public class SoundType {
    /**
     * Empty markers with no sounds, unlike the game's.
     */
    public static final SoundType WOOD = new SoundType(), CROP = new SoundType();
}
