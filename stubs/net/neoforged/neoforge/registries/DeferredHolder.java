// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    final ResourceKey<R> key;
    T value;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    // Fails until its RegisterEvent has fired.
    @Override public T get() {
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key.location());
        return value;
    }

    @Override public R value() { return get(); }
    @Override public ResourceKey<R> key() { return key; }
    /**
     * Set only by bind; NeoForge instead looks values up in the registry.
     */
    @SuppressWarnings("unchecked")
    void bind(Object value) { this.value = (T) value; }
}
