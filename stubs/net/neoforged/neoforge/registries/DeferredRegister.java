// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    final ResourceKey<? extends Registry<T>> registryKey;
    final String namespace;
    final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace);
    }

    public static Blocks createBlocks(String modid) { return new Blocks(modid); }
    public static Items createItems(String modid) { return new Items(modid); }

    // The value is made when its RegisterEvent fires.
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) { return add(new DeferredHolder<>(key(name)), sup); }
    /**
     * Can be called again, adding another listener, while the game rejects a second bus.
     */
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, this::addEntries); }
    public Collection<DeferredHolder<T, ?>> getEntries() { return entries.keySet(); }

    <H extends DeferredHolder<T, ?>> H add(H holder, Supplier<? extends T> sup) {
        // Duplicate names and calls after the event are accepted here, while the game throws for
        // both.
        entries.put(holder, sup);
        return holder;
    }

    ResourceKey<T> key(String name) {
        return ResourceKey.create(registryKey, ResourceLocation.fromNamespaceAndPath(namespace, name));
    }

    private void addEntries(RegisterEvent event) {
        if (event.registryKey.equals(registryKey)) entries.forEach((holder, sup) -> holder.bind(event.register(registryKey, holder.key().location(), sup)));
    }

    public static class Blocks extends DeferredRegister<Block> {
        protected Blocks(String namespace) { super(Registries.BLOCK, namespace); }
        @Override public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> sup) { return add(new DeferredBlock<>(key(name)), sup); }
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String namespace) { super(Registries.ITEM, namespace); }
        @Override public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> sup) { return add(new DeferredItem<>(key(name)), sup); }

        public DeferredItem<BlockItem> registerSimpleBlockItem(Holder<Block> block) {
            return register(block.key().location().path(), () -> new BlockItem(block.value(), new Item.Properties()));
        }
    }
}
