// Minecraft 1.21.1 stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    // Every registered value's id (the game's Registry.getKey).
    Map<Object, ResourceLocation> IDS = new IdentityHashMap<>();
}
