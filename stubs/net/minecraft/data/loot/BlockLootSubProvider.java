// Minecraft 1.21.1 stand-in.
package net.minecraft.data.loot;

import com.google.gson.*;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

// A table is kept as its JSON, not as a LootTable.Builder.
public abstract class BlockLootSubProvider {
    protected static final float[] NORMAL_LEAVES_SAPLING_CHANCES = {0.05F, 0.0625F, 0.083333336F, 0.1F};
    final Map<ResourceLocation, JsonElement> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, Object enabledFeatures, HolderLookup.Provider registries) {}

    protected abstract void generate();
    protected abstract Iterable<Block> getKnownBlocks();
    protected void add(Block block, JsonElement table) { map.put(block.getLootTable(), table); }
    /**
     * The game adds a survives_explosion condition to a self drop; this table has none.
     */
    protected void dropSelf(Block block) { add(block, table("{type:'minecraft:item',name:'%s'}", Registry.IDS.get(block))); }

    // The leaves with shears, else the sapling at the given fortune chances.
    protected JsonElement createLeavesDrops(Block leaves, Block sapling, float... chances) {
        // The game's version also drops the leaves with Silk Touch and adds sticks and explosion
        // conditions; this one has only shears and the sapling.
        return table("{type:'minecraft:alternatives',children:[{type:'minecraft:item',name:'%s',conditions:[{condition:'minecraft:match_tool',"
                + "predicate:{items:'minecraft:shears'}}]},{type:'minecraft:item',name:'%s',conditions:[{condition:'minecraft:table_bonus',"
                + "enchantment:'minecraft:fortune',chances:%s}]}]}", Registry.IDS.get(leaves), Registry.IDS.get(sapling), Arrays.toString(chances));
    }

    // Each known block needs a table, and each table a known block.
    public void generate(BiConsumer<ResourceLocation, JsonElement> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            ResourceLocation key = block.getLootTable();
            JsonElement table = map.remove(key);
            if (table == null) throw new IllegalStateException("Missing loottable " + key);
            output.accept(key, table);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    private static JsonElement table(String entry, Object... args) {
        return JsonParser.parseString("{pools:[{rolls:1,entries:[" + entry.formatted(args) + "]}]}");
    }
}
