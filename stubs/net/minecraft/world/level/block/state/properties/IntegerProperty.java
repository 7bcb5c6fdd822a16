// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * A plain record here, while the game's IntegerProperty is a class made by create.
 */
public record IntegerProperty(String name, List<Integer> values) {}
