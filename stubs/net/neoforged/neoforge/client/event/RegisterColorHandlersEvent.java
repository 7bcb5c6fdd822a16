// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

// Holds the game's BlockColor and ItemColor.
public abstract class RegisterColorHandlersEvent extends Event {
    public interface BlockColor { int getColor(Object state, Object level, Object pos, int tintIndex); }
    public interface ItemColor { int getColor(ItemStack stack, int tintIndex); }

    public static class Block extends RegisterColorHandlersEvent {
        public final Map<Object, BlockColor> colors = new HashMap<>();

        /**
         * Only stores the handler in colors, while the game hands it to its BlockColors.
         */
        public void register(BlockColor blockColor, net.minecraft.world.level.block.Block... blocks) {
            for (Object block : blocks) colors.put(block, blockColor);
        }
    }

    public static class Item extends RegisterColorHandlersEvent {
        public final Map<Object, ItemColor> colors = new HashMap<>();

        public void register(ItemColor itemColor, net.minecraft.world.item.Item... items) {
            for (Object item : items) colors.put(item, itemColor);
        }
    }
}
