// Minecraft 1.21.1 stand-in.
package net.minecraft.data.loot;

import com.google.gson.JsonElement;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;

public class LootTableProvider implements DataProvider {
    final PackOutput output;
    final List<SubProviderEntry> subProviders;
    final CompletableFuture<HolderLookup.Provider> registries;

    /**
     * requiredTables is ignored here; the game reports any required table that no sub-provider
     * made.
     */
    public LootTableProvider(PackOutput output, Set<?> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override public void run() throws IOException {
        Map<ResourceLocation, JsonElement> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) entry.provider().apply(registries.join()).generate(tables::put);
        for (Map.Entry<ResourceLocation, JsonElement> table : tables.entrySet()) DataProvider.save(table.getValue(), output.json("data", "loot_table", table.getKey()));
    }

    // The game's entry gives any LootTableSubProvider.
    public record SubProviderEntry(Function<HolderLookup.Provider, BlockLootSubProvider> provider, Object paramSet) {}
}
