// Minecraft 1.21.1 stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    final List<RegistryBootstrap<?>> bootstraps = new ArrayList<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        bootstraps.add(bootstrap);
        return this;
    }

    @SuppressWarnings("unchecked")
    public Map<ResourceKey<?>, Object> build() {
        BootstrapContext context = new BootstrapContext();
        bootstraps.forEach(bootstrap -> bootstrap.run(context));
        return context.values;
    }

    public interface RegistryBootstrap<T> { void run(BootstrapContext<T> context); }

    // The game's net.minecraft.data.worldgen.BootstrapContext.
    public static class BootstrapContext<T> {
        final Map<ResourceKey<?>, Object> values = new LinkedHashMap<>();

        public Holder.Reference<T> register(ResourceKey<T> key, T value) {
            values.put(key, value);
            return new Holder.Reference<>(key, value);
        }

        @SuppressWarnings("unchecked")
        public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registry) {
            return key -> {
                // The game hands out holders for keys registered later and checks them at the end;
                // here a key must already be registered.
                if (!values.containsKey(key)) throw new IllegalStateException("Missing element " + key.location());
                return new Holder.Reference<>(key, (S) values.get(key));
            };
        }
    }
}
