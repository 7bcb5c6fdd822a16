// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;

public record BlockStateProvider(Block state) {
    /**
     * Keeps the block itself, while the game's simple provider gives the block's default state.
     */
    public static BlockStateProvider simple(Block block) { return new BlockStateProvider(block); }
}
