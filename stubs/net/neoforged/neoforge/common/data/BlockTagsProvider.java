// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider implements DataProvider {
    final PackOutput output;
    final CompletableFuture<HolderLookup.Provider> lookupProvider;
    final Map<ResourceLocation, List<Block>> tags = new LinkedHashMap<>();

    /**
     * Ignores modId and existingFileHelper, while the game uses the helper to check that
     * referenced tags exist.
     */
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    // The game gives an IntrinsicTagAppender.
    protected List<Block> tag(ResourceLocation tag) { return tags.computeIfAbsent(tag, key -> new ArrayList<>()); }

    @Override public void run() throws IOException {
        addTags(lookupProvider.join());
        for (Map.Entry<ResourceLocation, List<Block>> tag : tags.entrySet()) DataProvider.save(Map.of("values", tag.getValue()), output.json("data", "tags/block", tag.getKey()));
    }
}
