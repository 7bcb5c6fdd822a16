// Minecraft 1.21.1 stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/**
 * Lacks the game's get and tag lookups.
 */
public interface HolderGetter<T> {
    Holder.Reference<T> getOrThrow(ResourceKey<T> key);
}
