// Minecraft 1.21.1 stand-in.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

// The game's TagKey<Block> is folded into the tag's location.
public final class BlockTags {
    public static final ResourceLocation LOGS = ResourceLocation.withDefaultNamespace("logs");
}
