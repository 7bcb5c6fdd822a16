// NeoForge host stand-in: loads the mod as the game does and prints what a player would see.
package launcher;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.SaplingBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
    public final IEventBus modBus = BusBuilder.builder().build();
    public final Map<ResourceKey<?>, Collection<Object>> registered = new LinkedHashMap<>();
    public final RegisterColorHandlersEvent.Block blockColors = new RegisterColorHandlersEvent.Block();
    public final RegisterColorHandlersEvent.Item itemColors = new RegisterColorHandlersEvent.Item();

    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "";
        if (!List.of("client", "server", "data").contains(mode)) throw new IllegalArgumentException("Usage: client | server | data <dir>");
        Launcher host = load(mode.equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        if (mode.equals("data")) {
            host.gatherData(Path.of(args[1]), true, true);
            return;
        }
        if (mode.equals("server")) NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        host.registered.values().forEach(values -> values.forEach(value -> System.out.println(host.describe(value))));
    }

    // Constructs the @Mod class, subscribes the @EventBusSubscribers of this dist, fires registration and setup.
    public static Launcher load(Dist dist) throws Exception {
        Launcher host = new Launcher();
        Path root = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
        }
        for (Class<?> type : classes) {
            // Only a constructor taking exactly an IEventBus and a ModContainer is looked up here,
            // while NeoForge also accepts other combinations of those and the Dist.
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class, ModContainer.class).newInstance(host.modBus, new ModContainer());
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(dist)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? host.modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        for (ResourceKey<? extends Registry<?>> key : List.of(Registries.BLOCK, Registries.ITEM, Registries.CREATIVE_MODE_TAB, Registries.CONFIGURED_FEATURE)) {
            // RegisterEvent is posted for these four registries only, in this order; NeoForge
            // posts one for every registry in the game.
            host.registered.put(key, host.modBus.post(new RegisterEvent(key)).entries.values());
        }
        host.modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            host.modBus.post(host.blockColors);
            host.modBus.post(host.itemColors);
        }
        return host;
    }

    String describe(Object value) {
        String line = id(value);
        if (blockColors.colors.containsKey(value)) line += " tint " + String.format("0x%06X", blockColors.colors.get(value).getColor(null, null, null, 0));
        for (int layer = 0; itemColors.colors.containsKey(value) && layer < 2; layer++) {
            line += " layer" + layer + " " + String.format("0x%06X", itemColors.colors.get(value).getColor(new ItemStack((Item) value), layer));
        }
        if (value instanceof SaplingBlock sapling) line += " grows " + sapling.treeGrower.tree().orElseThrow().location();
        if (value instanceof Item item && item.food != null) line += " food " + item.food.nutrition() + (item.food.eatSeconds() < 1.6F ? " fast" : "");
        if (value instanceof CreativeModeTab tab) {
            line += " title " + tab.getDisplayName().key() + " icon " + id(tab.getIconItem().getItem())
                    + " items " + tab.getDisplayItems().stream().map(stack -> id(stack.getItem())).toList();
        }
        return line;
    }

    public void gatherData(Path dir, boolean client, boolean server) throws Exception {
        DataGenerator generator = new DataGenerator(dir);
        // This lookup holds no registries, unlike the one NeoForge passes, which resolves the
        // game's registries.
        var lookup = CompletableFuture.completedFuture((HolderLookup.Provider) new HolderLookup.Provider() {});
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), lookup, client, server));
        generator.run();
        System.out.println("Wrote " + Files.walk(dir).filter(Files::isRegularFile).count() + " files under " + dir);
    }

    private static String id(Object value) {
        return String.valueOf(Registry.IDS.get(value));
    }
}
