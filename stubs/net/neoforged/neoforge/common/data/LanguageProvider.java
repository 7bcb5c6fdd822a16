// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
    final Map<String, String> data = new TreeMap<>();
    final PackOutput output;
    final ResourceLocation file;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        file = ResourceLocation.fromNamespaceAndPath(modid, locale);
    }

    protected abstract void addTranslations();

    public void addBlock(Supplier<? extends Block> key, String name) {
        ResourceLocation id = Registry.IDS.get(key.get());
        add("block." + id.namespace() + "." + id.path(), name);
    }

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }

    @Override public void run() throws IOException {
        addTranslations();
        // Writes the file even with no translations, while the game skips an empty map.
        DataProvider.save(data, output.json("assets", "lang", file));
    }
}
