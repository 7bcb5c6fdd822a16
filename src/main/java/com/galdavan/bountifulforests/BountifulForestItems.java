/*
 * Creates and records the mod's blocks, items and creative tab. A static initializer runs once,
 * when the class is first touched, and for each TreeType registers a log, a leaves and a sapling
 * block, a branch and a resin item, and a block item for each block, storing every holder in an
 * EnumMap keyed by type. The registers only collect suppliers here; the objects are built after
 * BountifulForests attaches the registers to the mod bus and the registry events fire, so get() on
 * a holder needs that registration to have happened. Other classes reach a type's objects through
 * these maps.
 */
package com.galdavan.bountifulforests;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Central hub for all defined items (blocks, block items, item items).
 */
public class BountifulForestItems {
    // ---------------------------------------------------------------------------
    // Variables
    // ---------------------------------------------------------------------------
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(BountifulForests.MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(BountifulForests.MODID);
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, BountifulForests.MODID);

    // Maps of oftentimes-used stuff
    public static final Map<TreeType, DeferredHolder<Block, Block>> LOGS = new EnumMap<>(TreeType.class);
    /**
     * After the static block each of these maps holds exactly one entry per TreeType, so get(type)
     * returns a holder for every declared type.
     */
    public static final Map<TreeType, DeferredHolder<Block, Block>> LEAVES = new EnumMap<>(TreeType.class);
    public static final Map<TreeType, DeferredHolder<Block, Block>> SAPLINGS = new EnumMap<>(TreeType.class);
    public static final Map<TreeType, DeferredItem<BlockItem>> LOG_ITEMS = new EnumMap<>(TreeType.class);
    public static final Map<TreeType, DeferredItem<BlockItem>> LEAF_ITEMS = new EnumMap<>(TreeType.class);
    public static final Map<TreeType, DeferredItem<BlockItem>> SAPLING_ITEMS = new EnumMap<>(TreeType.class);

    // Plain items registered alongside the blocks of each tree type
    public static final Map<TreeType, DeferredItem<Item>> BRANCH = new EnumMap<>(TreeType.class);
    public static final Map<TreeType, DeferredItem<Item>> RESIN = new EnumMap<>(TreeType.class);

    /**
     * Left without an initializer because the static block assigns it once, after all tree types
     * are registered.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB;

    // ---------------------------------------------------------------------------
    // Static initialization goodies
    // ---------------------------------------------------------------------------
    // Register the blocks, block items and items of every tree type defined in TreeType, then the creative tab.
    static {
        for (TreeType type : TreeType.values()) {
            // Logs get the wood map colour, hardness 2.0 and wood sounds.
            DeferredBlock<Block> log = BLOCKS.register(type.id() + "_log", () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.WOOD)
                    .strength(2.0F)
                    .sound(SoundType.WOOD)));
            LOGS.put(type, log);

            // noOcclusion keeps the faces behind the leaves from being culled, so they show
            // through the cutout texture.
            DeferredBlock<Block> leaves = BLOCKS.register(type.id() + "_leaves", () -> new LeavesBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(0.2F)
                    .noOcclusion()
                    .sound(SoundType.CROP)));
            LEAVES.put(type, leaves);

            // The TreeGrower arguments are a name, a mega-tree key, a normal-tree key and a
            // flower-tree key; only the normal tree is set, pointing at "<id>_tree" in the mod
            // namespace, the key that TreeConfiguredFeatures and the data generator both register.
            // randomTicks is what lets the sapling advance its growth stage.
            DeferredBlock<Block> sapling = BLOCKS.register(type.id() + "_sapling", () -> new SaplingBlock(
                    new TreeGrower(
                            type.id(),
                            Optional.empty(),
                            Optional.of(ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath(BountifulForests.MODID, type.id() + "_tree"))),
                            Optional.empty()
                    ),
                    BlockBehaviour.Properties.of()
                            .noCollission()
                            .randomTicks()
                            .instabreak()
                            .noOcclusion()
                            .sound(SoundType.CROP)
            ));
            SAPLINGS.put(type, sapling);

            // Branches are plain items with default properties.
            DeferredItem<Item> barkBranch = ITEMS.register(type.id() + "_branch", () -> new Item(new Item.Properties()));
            BRANCH.put(type, barkBranch);

            // Resin is edible: 1 point of nutrition, no saturation given, and fast marks it as
            // quick to eat.
            DeferredItem<Item> resin = ITEMS.register(type.id() + "_resin", () -> new Item(new Item.Properties()
                    .food(new net.minecraft.world.food.FoodProperties.Builder()
                            .nutrition(1)
                            .fast()
                            .build())));
            RESIN.put(type, resin);

            // registerSimpleBlockItem registers the BlockItem under the block's own name, so
            // "copper_log" names both the block and its item.
            DeferredItem<BlockItem> logItem = ITEMS.registerSimpleBlockItem(log);
            LOG_ITEMS.put(type, logItem);

            DeferredItem<BlockItem> leafItem = ITEMS.registerSimpleBlockItem(leaves);
            LEAF_ITEMS.put(type, leafItem);

            DeferredItem<BlockItem> saplingItem = ITEMS.registerSimpleBlockItem(sapling);
            SAPLING_ITEMS.put(type, saplingItem);
        }

        // The tab lists, for each type in declaration order, its log, leaves, sapling, branch and
        // resin, so DIRT's five entries come first and LAPIS's last.
        TAB = TABS.register("bountifulforests_tab", () -> CreativeModeTab.builder()
                .title(net.minecraft.network.chat.Component.translatable("itemGroup.bountifulforests"))
                .icon(() -> LOG_ITEMS.get(TreeType.COAL) != null
                        ? LOG_ITEMS.get(TreeType.DIRT).get().getDefaultInstance()
                        : net.minecraft.world.item.Items.OAK_LOG.getDefaultInstance())
                .displayItems((params, output) -> {
                    // For each tree type, add all related items
                    for (TreeType type : TreeType.values()) {
                        output.accept(LOG_ITEMS.get(type).get());
                        output.accept(LEAF_ITEMS.get(type).get());
                        output.accept(SAPLING_ITEMS.get(type).get());
                        output.accept(BRANCH.get(type).get());
                        output.accept(RESIN.get(type).get());
                    }
                })
                .build());
    }
}
