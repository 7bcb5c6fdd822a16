// Minecraft 1.21.1 stand-in.
package net.minecraft.core;

public interface HolderLookup {
    /**
     * Empty here; the game's Provider hands out a lookup for each registry.
     */
    interface Provider {}
}
