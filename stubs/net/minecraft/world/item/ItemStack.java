// Minecraft 1.21.1 stand-in.
package net.minecraft.world.item;

public class ItemStack {
    final Item item;

    /**
     * Holds no count, unlike the game's stacks.
     */
    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
}
