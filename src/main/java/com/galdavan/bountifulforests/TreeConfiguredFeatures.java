/*
 * Registers one tree configured feature per TreeType through a deferred register that
 * BountifulForests attaches to the mod bus, and keeps each holder in TREES. Each supplier reads
 * the type's log and leaves from BountifulForestItems only when the register calls it, so those
 * block holders must be filled by then. The feature matches the one the data generator writes
 * under the same "<id>_tree" key: a straight trunk of 5 to 7 logs with a radius-2 blob canopy
 * three layers tall.
 */
package com.galdavan.bountifulforests;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers a configured tree feature for every tree type.
 */
public class TreeConfiguredFeatures {
    public static final DeferredRegister<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES =
            DeferredRegister.create(Registries.CONFIGURED_FEATURE, BountifulForests.MODID);

    /**
     * Holds exactly one entry per TreeType after the static block.
     */
    public static final Map<TreeType, DeferredHolder<ConfiguredFeature<?, ?>, ConfiguredFeature<?, ?>>> TREES = new EnumMap<>(TreeType.class);

    static {
        // Each supplier captures its own loop variable type, so every lambda builds the feature
        // for its own tree type's blocks.
        for (TreeType type : TreeType.values()) {
            DeferredHolder<ConfiguredFeature<?, ?>, ConfiguredFeature<?, ?>> holder =
                    CONFIGURED_FEATURES.register(type.id() + "_tree", () -> new ConfiguredFeature<>(
                            Feature.TREE,
                            new TreeConfiguration.TreeConfigurationBuilder(
                                    BlockStateProvider.simple(BountifulForestItems.LOGS.get(type).get()),
                                    new StraightTrunkPlacer(5, 2, 0),
                                    BlockStateProvider.simple(BountifulForestItems.LEAVES.get(type).get()),
                                    new BlobFoliagePlacer(ConstantInt.of(2), ConstantInt.of(0), 3),
                                    new TwoLayersFeatureSize(1, 0, 1)
                            ).build()
                    ));
            TREES.put(type, holder);
        }
    }
}
