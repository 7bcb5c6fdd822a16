// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

// Also the game's ItemModelBuilder; written as the model's JSON.
public class BlockModelBuilder {
    final transient ResourceLocation location;
    final transient ExistingFileHelper existingFileHelper;
    String parent, renderType;
    final Map<String, String> textures = new LinkedHashMap<>();

    BlockModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        this.location = location;
        this.existingFileHelper = existingFileHelper;
    }

    /**
     * Takes a location, while the game's parent takes a ModelFile.
     */
    BlockModelBuilder parent(ResourceLocation parent) { this.parent = parent.toString(); return this; }
    public BlockModelBuilder renderType(String renderType) { this.renderType = renderType; return this; }

    public BlockModelBuilder texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, "textures", ".png")) throw new IllegalArgumentException("Texture " + texture + " does not exist");
        textures.put(key, texture.toString());
        return this;
    }
}
