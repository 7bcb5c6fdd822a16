// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SaplingBlock extends Block {
    public static final IntegerProperty STAGE = new IntegerProperty("stage", List.of(0, 1));
    public final TreeGrower treeGrower; // protected in the game

    /**
     * Stores the grower only; nothing grows, unlike the game.
     */
    public SaplingBlock(TreeGrower treeGrower, Properties properties) { super(properties); this.treeGrower = treeGrower; }
}
