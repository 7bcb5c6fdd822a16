// Minecraft 1.21.1 stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();
    /**
     * The game's Holder has no key(); it offers unwrapKey() as an Optional.
     */
    ResourceKey<T> key();
    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {}
}
