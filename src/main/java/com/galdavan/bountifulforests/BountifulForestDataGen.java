/*
 * Builds the mod's generated resources by looping over every TreeType constant and writing the
 * same set of outputs for each: block states and block models, item models, English names, a
 * configured and a placed tree feature, and an entry in the vanilla logs block tag. Every provider
 * reaches its blocks through the maps in BountifulForestItems, so it needs those deferred holders
 * registered first. All types share one set of base textures, and the per-type colour comes at
 * runtime from the colour handlers keyed on TreeType.getTintColor. Resource names are the type's
 * lower-case id plus a suffix such as "_log", and each provider must use the same suffixes as the
 * registry names so the files line up.
 */
package com.galdavan.bountifulforests;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.client.model.generators.BlockModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;

/**
 * Central hub for all of the data generators for the mod.
 */
public class BountifulForestDataGen {
    /**
     * Writes one blockstate and one block model for each log, leaves and sapling block; the model
     * names written here are the parents that BFItemModelProvider points at.
     */
    public static class BFBlockStateProvider extends net.neoforged.neoforge.client.model.generators.BlockStateProvider {
        public BFBlockStateProvider(PackOutput output, net.neoforged.neoforge.common.data.ExistingFileHelper exFileHelper) {
            super(output, BountifulForests.MODID, exFileHelper);
        }

        @Override
        protected void registerStatesAndModels() {
            // Automatically handle all tree types
            for (TreeType type : TreeType.values()) {
                // For COPPER this is "copper", so the log model is named "copper_log", the same
                // name the log block is registered under.
                String id = type.id();

                // LOGS
                BlockModelBuilder logModel = models()
                        .withExistingParent(id + "_log", modLoc("block/tinted_column"))
                        .renderType("minecraft:solid")
                        .texture("side", modLoc("block/base_log_side"))
                        .texture("end", modLoc("block/base_log_top"));
                // The log is a plain Block with no axis property, so a single variant covering
                // every state is enough; modLoc makes the tinted_column parent a model in the
                // mod's own namespace.
                simpleBlock(BountifulForestItems.LOGS.get(type).get(), logModel);

                // LEAVES
                BlockModelBuilder leavesModel = models()
                        .withExistingParent(id + "_leaves", mcLoc("block/leaves"))
                        .renderType("minecraft:cutout")
                        .texture("all", modLoc("block/base_leaves"));
                // Leaves use the vanilla leaves parent with the cutout render type, so see-through
                // pixels of the texture are not drawn.
                simpleBlock(BountifulForestItems.LEAVES.get(type).get(), leavesModel);

                // SAPLINGS
                BlockModelBuilder saplingModel = models()
                        .withExistingParent(id + "_sapling", mcLoc("block/tinted_cross"))
                        .renderType("minecraft:cutout")
                        .texture("cross", modLoc("block/base_sapling"));

                // SaplingBlock.STAGE takes the values 0 and 1, and both map to the same cross
                // model, so growth progress is not visible; each state needs a variant to have a
                // model at all.
                getVariantBuilder(BountifulForestItems.SAPLINGS.get(type).get())
                        .partialState().with(net.minecraft.world.level.block.SaplingBlock.STAGE, 0)
                        .modelForState().modelFile(saplingModel).addModel()
                        .partialState().with(net.minecraft.world.level.block.SaplingBlock.STAGE, 1)
                        .modelForState().modelFile(saplingModel).addModel();
            }
        }
    }

    /**
     * Saplings, branches and resin become flat generated items drawn from one layer0 texture,
     * while logs and leaves reuse their block model as the item model.
     */
    public static class BFItemModelProvider extends ItemModelProvider {
        public BFItemModelProvider(PackOutput output, net.neoforged.neoforge.common.data.ExistingFileHelper exFileHelper) {
            super(output, BountifulForests.MODID, exFileHelper);
        }

        @Override
        protected void registerModels() {
            for (TreeType type : TreeType.values()) {
                String id = type.id();
                // layer0 is the layer the client item colour handler tints with the type colour
                // (tintIndex 0); any other layer would be left white.
                withExistingParent(id + "_sapling", mcLoc("item/generated"))
                        .texture("layer0", modLoc("block/base_sapling"));
                // The parent "block/<id>_leaves" is the model BFBlockStateProvider writes, so
                // renaming one name requires renaming the other.
                withExistingParent(id + "_leaves", modLoc("block/" + id + "_leaves"));
                withExistingParent(id + "_log", modLoc("block/" + id + "_log"));
                withExistingParent(id + "_resin", mcLoc("item/generated"))
                        .texture("layer0", modLoc("item/base_resin"));
                withExistingParent(id + "_branch", mcLoc("item/generated"))
                        .texture("layer0", modLoc("item/base_branch"));
            }
        }
    }

    /**
     * US English names; the keys must match the registry names, e.g.
     * "item.bountifulforests.copper_branch" for the item registered as "copper_branch".
     */
    public static class BFLanguageProvider extends net.neoforged.neoforge.common.data.LanguageProvider {
        public BFLanguageProvider(PackOutput output) {
            super(output, BountifulForests.MODID, "en_us");
        }

        @Override
        protected void addTranslations() {
            // The creative tab in BountifulForestItems uses this key for its title.
            add("itemGroup.bountifulforests", "BountifulForests");

            for (TreeType type : TreeType.values()) {
                String id = type.id();
                // Title-cases the constant: for COPPER, charAt(0) is 'C' and substring(1) "OPPER"
                // lower-cased is "opper", giving "Copper" and names such as "Copper Log".
                String name = type.name().charAt(0) + type.name().substring(1).toLowerCase(Locale.ROOT);

                // Blocks
                addBlock(BountifulForestItems.LOGS.get(type), name + " Log");
                // addBlock takes the translation key from the block's own registry name, so only
                // the display text is given here.
                addBlock(BountifulForestItems.LEAVES.get(type), name + " Leaves");
                addBlock(BountifulForestItems.SAPLINGS.get(type), name + " Sapling");

                // Items
                add("item.bountifulforests." + id + "_branch", name + " Branch");
                add("item.bountifulforests." + id + "_resin", name + " Resin");
            }
        }
    }

    /**
     * Writes the tree features as datapack entries: the first lambda registers a configured tree
     * feature per type, and the second registers a placed feature that refers to it through
     * context.lookup.
     */
    public static class BFConfiguredFeatureProvider extends DatapackBuiltinEntriesProvider {
        public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
                .add(Registries.CONFIGURED_FEATURE, context -> {
                    for (TreeType type : TreeType.values()) {
                        // The "<id>_tree" key is the one the sapling's TreeGrower in
                        // BountifulForestItems asks for; the trunk placer (5, 2, 0) gives 5 plus 0
                        // to 2 plus 0, so 5 to 7 logs, and the blob foliage has radius 2, offset 0
                        // and height 3.
                        context.register(
                                ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath(BountifulForests.MODID, type.id() + "_tree")),
                                new ConfiguredFeature<>(
                                        Feature.TREE,
                                        new TreeConfiguration.TreeConfigurationBuilder(
                                                BlockStateProvider.simple(BountifulForestItems.LOGS.get(type).get()),
                                                new StraightTrunkPlacer(5, 2, 0),
                                                BlockStateProvider.simple(BountifulForestItems.LEAVES.get(type).get()),
                                                new BlobFoliagePlacer(ConstantInt.of(2), ConstantInt.of(0), 3),
                                                new TwoLayersFeatureSize(1, 0, 1)
                                        ).build()
                                )
                        );
                    }
                })
                .add(Registries.PLACED_FEATURE, context -> {
                    HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);
                    for (TreeType type : TreeType.values()) {
                        // Rebuilds the same key used for the configured feature above; getOrThrow
                        // fails data generation if no configured feature with that key exists.
                        ResourceKey<ConfiguredFeature<?, ?>> cfKey = ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath(BountifulForests.MODID, type.id() + "_tree"));
                        // The empty modifier list adds no count, rarity or biome filters, so the
                        // placed feature places once at whatever origin it is given.
                        context.register(
                                ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.fromNamespaceAndPath(BountifulForests.MODID, type.id() + "_tree")),
                                new PlacedFeature(configuredFeatures.getOrThrow(cfKey), List.of())
                        );
                    }
                });

        public BFConfiguredFeatureProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider) {
            // The namespace set limits the written entries to the bountifulforests namespace.
            super(output, provider, BUILDER, java.util.Set.of(BountifulForests.MODID));
        }
    }

    /**
     * Adds every log to the vanilla minecraft:logs tag; leaves measure their decay distance to
     * blocks in this tag, so the mod's leaves only stay alive next to logs that are tagged.
     */
    public static class BFBlockTagProvider extends net.neoforged.neoforge.common.data.BlockTagsProvider {
        public BFBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, net.neoforged.neoforge.common.data.ExistingFileHelper existingFileHelper) {
            super(output, lookupProvider, BountifulForests.MODID, existingFileHelper);
        }

        @Override
        protected void addTags(HolderLookup.Provider provider) {
            for (TreeType type : TreeType.values()) {
                // tag() returns the same builder for the same tag key on each call, so every pass
                // appends one more log instead of replacing the earlier ones.
                tag(net.minecraft.tags.BlockTags.LOGS).add(BountifulForestItems.LOGS.get(type).get());
            }
        }
    }
}
