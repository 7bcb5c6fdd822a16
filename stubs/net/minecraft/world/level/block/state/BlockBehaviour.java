// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

// Other block settings matter only in the running game.
public abstract class BlockBehaviour {
    public final boolean isRandomlyTicking;

    protected BlockBehaviour(Properties properties) { isRandomlyTicking = properties.isRandomlyTicking; }

    public static class Properties {
        boolean isRandomlyTicking;
        public static Properties of() { return new Properties(); }
        /**
         * These six setters store nothing, unlike the game's Properties; only randomTicks is kept.
         */
        public Properties mapColor(MapColor mapColor) { return this; }
        public Properties strength(float strength) { return this; }
        public Properties sound(SoundType soundType) { return this; }
        public Properties noOcclusion() { return this; }
        public Properties noCollission() { return this; }
        public Properties instabreak() { return this; }
        public Properties randomTicks() { isRandomlyTicking = true; return this; }
    }
}
