package com.galdavan.bountifulforests;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

/**
 * Block loot for every tree type. Logs and saplings drop themselves; leaves drop their own sapling
 * at the normal leaf chances.
 */
public class TreeLootProvider extends BlockLootSubProvider {
    public TreeLootProvider(HolderLookup.Provider registries) {
        super(Set.of(), FeatureFlags.VANILLA_SET, registries);
    }

    @Override
    protected void generate() {
        for (TreeType type : TreeType.values()) {
            Block leaves = BountifulForestItems.LEAVES.get(type).get();
            Block sapling = BountifulForestItems.SAPLINGS.get(type).get();

            dropSelf(BountifulForestItems.LOGS.get(type).get());
            dropSelf(sapling);
            add(leaves, createLeavesDrops(leaves, sapling, NORMAL_LEAVES_SAPLING_CHANCES));
        }
    }

    /**
     * Only the mod's own blocks. Each must get a table in generate(), or data generation fails.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        return BountifulForestItems.BLOCKS.getEntries().stream().map(Holder::value)::iterator;
    }
}
