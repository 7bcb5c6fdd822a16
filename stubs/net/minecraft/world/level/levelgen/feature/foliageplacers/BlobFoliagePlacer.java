// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.ConstantInt;

/**
 * Takes only ConstantInt, while the game accepts any IntProvider.
 */
public record BlobFoliagePlacer(ConstantInt radius, ConstantInt offset, int height) {}
