// Minecraft 1.21.1 stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    Component displayName;
    Supplier<ItemStack> iconGenerator;
    DisplayItemsGenerator displayItemsGenerator;

    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return displayName; }
    public ItemStack getIconItem() { return iconGenerator.get(); }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Runs the generator on every call with null parameters; the game fills the list once in
        // buildContents.
        displayItemsGenerator.accept(null, item -> items.add(new ItemStack(item)));
        return items;
    }

    public static class Builder {
        final CreativeModeTab tab = new CreativeModeTab();
        public Builder title(Component displayName) { tab.displayName = displayName; return this; }
        public Builder icon(Supplier<ItemStack> icon) { tab.iconGenerator = icon; return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { tab.displayItemsGenerator = generator; return this; }
        public CreativeModeTab build() { return tab; }
    }

    public interface DisplayItemsGenerator { void accept(Object params, Output output); }
    public interface Output { void accept(Item item); }
}
