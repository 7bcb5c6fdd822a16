// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    /**
     * A bare object, not the game's LootContextParamSet.
     */
    public static final Object BLOCK = new Object();
}
