// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class Feature<FC> {
    /**
     * TREE places nothing here, while the game's tree feature generates trees.
     */
    public static final Feature<TreeConfiguration> TREE = new Feature<>();

    static {
        Registry.IDS.put(TREE, ResourceLocation.withDefaultNamespace("tree"));
    }
}
