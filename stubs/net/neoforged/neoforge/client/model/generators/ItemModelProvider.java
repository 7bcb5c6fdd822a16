// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    final PackOutput output;
    final String modid, folder;
    final ExistingFileHelper existingFileHelper;
    final Map<ResourceLocation, BlockModelBuilder> generatedModels = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { this(output, modid, "item", existingFileHelper); }

    ItemModelProvider(PackOutput output, String modid, String folder, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.existingFileHelper = existingFileHelper;
    }

    public BlockModelBuilder withExistingParent(String name, ResourceLocation parent) {
        if (!existingFileHelper.exists(parent, "models", ".json")) throw new IllegalStateException("Model at " + parent + " does not exist");
        // Always puts the name under the mod's namespace and folder, while the game keeps a
        // namespace given in the name and skips the folder when the name has a slash.
        ResourceLocation location = modLoc(folder + "/" + name);
        existingFileHelper.trackGenerated(location, "models", ".json");
        return generatedModels.computeIfAbsent(location, loc -> new BlockModelBuilder(loc, existingFileHelper)).parent(parent);
    }

    public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }
    public ResourceLocation mcLoc(String name) { return ResourceLocation.withDefaultNamespace(name); }
    protected abstract void registerModels();
    @Override public void run() throws IOException { registerModels(); generateAll(); }

    void generateAll() throws IOException {
        for (BlockModelBuilder model : generatedModels.values()) DataProvider.save(model, output.json("assets", "models", model.location));
    }
}
