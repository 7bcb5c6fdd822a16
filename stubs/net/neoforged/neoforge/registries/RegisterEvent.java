// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    final ResourceKey<? extends Registry<?>> registryKey;
    public final Map<ResourceLocation, Object> entries = new LinkedHashMap<>();

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) { this.registryKey = registryKey; }

    // Gives the value back; the game keeps it in the registry.
    public <T> T register(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation name, Supplier<? extends T> valueSupplier) {
        // Does not check that registryKey matches this event's registry, which the game's register
        // checks before adding.
        T value = valueSupplier.get();
        entries.put(name, value);
        Registry.IDS.put(value, name);
        return value;
    }
}
