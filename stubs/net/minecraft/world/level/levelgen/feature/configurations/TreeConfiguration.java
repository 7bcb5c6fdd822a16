// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

// The builder is its own configuration, with the placers that the mod uses.
public interface TreeConfiguration {
    /**
     * Accepts only straight trunks, blob foliage and two-layer size, while the game takes any
     * placer or size.
     */
    record TreeConfigurationBuilder(BlockStateProvider trunkProvider, StraightTrunkPlacer trunkPlacer,
            BlockStateProvider foliageProvider, BlobFoliagePlacer foliagePlacer, TwoLayersFeatureSize minimumSize) implements TreeConfiguration {
        public TreeConfiguration build() { return this; }
    }
}
