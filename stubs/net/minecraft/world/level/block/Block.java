// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block extends BlockBehaviour {
    public Block(BlockBehaviour.Properties properties) { super(properties); }

    // The game gives a ResourceKey<LootTable>.
    public ResourceLocation getLootTable() {
        ResourceLocation id = Registry.IDS.get(this);
        // An id example:oak_log gives example:blocks/oak_log, as in the game.
        return ResourceLocation.fromNamespaceAndPath(id.namespace(), "blocks/" + id.path());
    }
}
