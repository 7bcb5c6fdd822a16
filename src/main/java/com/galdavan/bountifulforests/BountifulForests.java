/*
 * Entry point of the mod. The constructor receives the mod event bus, attaches the block, item,
 * tab and configured-feature registers to it, and then subscribes the setup and data-generation
 * listeners on that bus and the static game-event handlers on the game bus. Reading
 * BountifulForestItems.BLOCKS is what first runs that class's static block and queues all its
 * entries. onGatherData only matters in a data-generation run, where it adds each provider from
 * BountifulForestDataGen to the generator, split by whether client or server resources were asked
 * for.
 */
package com.galdavan.bountifulforests;

import com.mojang.logging.LogUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

/**
 * Main for the {@literal Bountiful Forests} mod. Used as the main registry and configuration hookup for all of the
 * events, registrations, etc. that the mod needs access to ... or actually providing it.
 */
@Mod(BountifulForests.MODID)
public class BountifulForests
{
    // ---------------------------------------------------------------------------
    // Variables
    // ---------------------------------------------------------------------------
    public static final String MODID = "bountifulforests";
    public static final Logger LOGGER = LogUtils.getLogger();

    // ---------------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------------
    public BountifulForests(IEventBus modEventBus, ModContainer modContainer)
    {
        // The registers are attached while the mod is being constructed so that they are already
        // listening when the registry events fire.
        BountifulForestItems.BLOCKS.register(modEventBus);
        BountifulForestItems.ITEMS.register(modEventBus);
        BountifulForestItems.TABS.register(modEventBus);
        TreeConfiguredFeatures.CONFIGURED_FEATURES.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::onGatherData);
        // onServerStarting is a game event, so it goes on the game bus rather than the mod bus.
        NeoForge.EVENT_BUS.register(BountifulForests.class);
    }

    private void commonSetup(FMLCommonSetupEvent event)
    {
        LOGGER.info("Initializing BountifulForests");
    }

    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event)
    {
        // DEBUG: Log that the server has started
        LOGGER.info("HELLO from server starting");
    }

    private void onGatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        ExistingFileHelper helper = event.getExistingFileHelper();
        PackOutput output = gen.getPackOutput();
        CompletableFuture<HolderLookup.Provider> registries = event.getLookupProvider();

        // Client outputs (models, language) are gated on includeClient and datapack outputs
        // (features, tags, loot) on includeServer, so a run can produce either half on its own.
        gen.addProvider(
                event.includeClient(),
                new BountifulForestDataGen.BFBlockStateProvider(output, helper)
        );
        gen.addProvider(
                event.includeClient(),
                new BountifulForestDataGen.BFItemModelProvider(output, helper)
        );
        gen.addProvider(
                event.includeClient(),
                new BountifulForestDataGen.BFLanguageProvider(output)
        );
        gen.addProvider(
                event.includeServer(),
                new BountifulForestDataGen.BFConfiguredFeatureProvider(output, registries)
        );
        gen.addProvider(
                event.includeServer(),
                new BountifulForestDataGen.BFBlockTagProvider(output, registries, helper)
        );
        // The empty set lists no loot table as required, so none is checked for presence; the
        // block loot tables come from TreeLootProvider under the block loot context.
        gen.addProvider(
                event.includeServer(),
                new LootTableProvider(
                        output,
                        Collections.emptySet(),
                        List.of(new LootTableProvider.SubProviderEntry(TreeLootProvider::new, LootContextParamSets.BLOCK)),
                        registries
                )
        );
    }
}
