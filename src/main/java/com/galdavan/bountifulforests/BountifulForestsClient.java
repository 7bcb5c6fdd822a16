package com.galdavan.bountifulforests;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

/**
 * Main container for external client bindings, configurations, and other hooks that only need to exist on the client
 * side.
 *
 * NOTE: It is important to never invoke this on the server-side, because it will cause ClassLoad runtime errors
 * otherwise.
 */
@EventBusSubscriber(modid = BountifulForests.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BountifulForestsClient
{
    // ---------------------------------------------------------------------------
    // Event Listeners
    // ---------------------------------------------------------------------------
    /**
     * Register block color handlers for all tree types and blocks
     * @param event The block color registration event
     */
    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // Each tree type has one fixed tint, applied to its sapling, leaves and log. The handler
        // ignores state, position and tintIndex.
        for (TreeType type : TreeType.values()) {
            // Copied to a local so the lambda captures a plain int.
            final int color = type.getTintColor();
            BountifulForests.LOGGER.info("Registering block color for: {}", BountifulForestItems.LOGS.get(type).get());
            // The colour is returned as plain RGB, without alpha bits.
            event.register((state, level, pos, tintIndex) -> color,
                    BountifulForestItems.SAPLINGS.get(type).get(),
                    BountifulForestItems.LEAVES.get(type).get(),
                    BountifulForestItems.LOGS.get(type).get()
                    );
        }
    }

    /**
     * Register item color handlers for all items of every tree type
     * @param event The item color registration event
     */
    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        for (TreeType type : TreeType.values()) {
            final int color = type.getTintColor();
            BountifulForests.LOGGER.info("Registering item color for bark: {}", BountifulForestItems.BRANCH.get(type).get());
            BountifulForests.LOGGER.info("Registering item color for resin: {}", BountifulForestItems.RESIN.get(type).get());
            // Only tint layer 0 is coloured; all other layers return white and keep their texture
            // colour. Layer 0 also gets full alpha, so GOLD 0xFFD700 becomes 0xFFFFD700.
            event.register(
                    (stack, tintIndex) -> tintIndex == 0 ? 0xFF000000 | color : 0xFFFFFFFF,
                    BountifulForestItems.SAPLING_ITEMS.get(type).get(),
                    BountifulForestItems.LEAF_ITEMS.get(type).get(),
                    BountifulForestItems.LOG_ITEMS.get(type).get(),
                    BountifulForestItems.BRANCH.get(type).get(),
                    BountifulForestItems.RESIN.get(type).get()
            );
        }
    }
}
