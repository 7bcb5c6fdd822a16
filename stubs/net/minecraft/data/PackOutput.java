// Minecraft 1.21.1 stand-in.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    final Path outputFolder;

    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

    /**
     * Stands in for the game's PathProvider; target is a bare folder name.
     */
    public Path json(String target, String kind, ResourceLocation id) {
        return outputFolder.resolve(target + "/" + id.namespace() + "/" + kind + "/" + id.path() + ".json");
    }
}
