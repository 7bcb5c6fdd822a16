// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    final PackOutput output;
    final RegistrySetBuilder datapackEntriesBuilder;
    final Set<String> modIds;

    /**
     * Ignores registries, while the game builds its lookup by patching the entries onto it.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
            RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    @Override public void run() throws IOException {
        for (Map.Entry<ResourceKey<?>, Object> entry : datapackEntriesBuilder.build().entrySet()) {
            ResourceKey<?> key = entry.getKey();
            if (modIds.contains(key.location().namespace())) DataProvider.save(entry.getValue(), output.json("data", key.registry().path(), key.location()));
        }
    }
}
