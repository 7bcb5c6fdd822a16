// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

// Also the game's BlockModelProvider, which models() gives.
public abstract class BlockStateProvider extends ItemModelProvider {
    final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) { super(output, modid, "block", exFileHelper); }

    protected abstract void registerStatesAndModels();
    @Override protected void registerModels() {}
    public ItemModelProvider models() { return this; }
    public VariantBlockStateBuilder getVariantBuilder(Block block) { return registeredBlocks.computeIfAbsent(block, b -> new VariantBlockStateBuilder()); }
    public void simpleBlock(Block block, BlockModelBuilder model) { getVariantBuilder(block).partialState().modelForState().modelFile(model).addModel(); }

    @Override public void run() throws IOException {
        registerStatesAndModels();
        for (Map.Entry<Block, VariantBlockStateBuilder> entry : registeredBlocks.entrySet()) {
            ResourceLocation id = Registry.IDS.get(entry.getKey());
            DataProvider.save(entry.getValue().toJson(id), output.json("assets", "blockstates", id));
        }
        generateAll();
    }

    // Also the game's PartialBlockstate and ConfiguredModel.Builder.
    public static class VariantBlockStateBuilder {
        final Map<String, Object> variants = new LinkedHashMap<>();
        String state = "";
        IntegerProperty varied;
        BlockModelBuilder model;

        public VariantBlockStateBuilder partialState() { return this; }
        public VariantBlockStateBuilder modelForState() { return this; }
        public VariantBlockStateBuilder modelFile(BlockModelBuilder model) { this.model = model; return this; }

        /**
         * Keeps only the last property given, while the game's partial state keeps every property
         * it is given.
         */
        public VariantBlockStateBuilder with(IntegerProperty property, int value) {
            varied = property;
            state = property.name() + "=" + value;
            return this;
        }

        public VariantBlockStateBuilder addModel() {
            variants.put(state, Map.of("model", model.location.toString()));
            state = "";
            return this;
        }

        // The property varied needs a model for every value.
        Map<String, Object> toJson(Object block) {
            // Only the last varied property is checked, while the game requires every possible
            // state of the block to be covered.
            for (int value : varied == null ? List.<Integer>of() : varied.values()) {
                if (!variants.containsKey(varied.name() + "=" + value)) throw new IllegalStateException(block + " has no model for " + varied.name() + "=" + value);
            }
            return Map.of("variants", variants);
        }
    }
}
