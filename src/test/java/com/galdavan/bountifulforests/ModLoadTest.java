/*
 * Loads the mod once as a client through the launcher, keeps the launcher and the text written to
 * standard error, and checks the result. It covers the ids registered per registry, the setup log
 * line, the creative tab, block and item tints, the gold sapling's growth and the resin's food.
 * Expected id lists come from ids(String...), which walks tree types and kinds, and actual lists
 * come from ids(Collection), which looks each object up in the id map. Comparisons use list
 * equality, so order counts as much as content.
 */
package com.galdavan.bountifulforests;

import static com.galdavan.bountifulforests.BountifulForestItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import launcher.Launcher;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.SaplingBlock;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.function.Executable;

// Jobs 1, 2 and 4 to 8, on a client loaded by the launcher.
class ModLoadTest {
    static final TreeType GOLD = TreeType.GOLD;
    /**
     * Set once by load() and read by every test, so all tests share this one client launcher with
     * its registries and colour handlers.
     */
    static Launcher host;
    static String log;

    @BeforeAll
    static void load() throws Throwable {
        // The static blocks only store suppliers: they run before registration and resolve nothing.
        assertEquals(10, TreeConfiguredFeatures.TREES.size());
        // Must run before Launcher.load: once registration has run, the same call returns the
        // block, so only this order shows that nothing resolved early.
        assertThrows(NullPointerException.class, () -> LOGS.get(GOLD).get());
        // host is a static field, so the lambda may assign it, which a local variable would not
        // allow.
        log = logOf(() -> host = Launcher.load(Dist.CLIENT));
    }

    /**
     * Output written to System.err while the action runs is collected in memory and returned as
     * text. The finally block restores the old stream even when the action throws; in that case
     * the exception propagates and the captured text is lost.
     */
    static String logOf(Executable action) throws Throwable {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush pushes each println straight into the buffer.
        System.setErr(new PrintStream(log, true));
        try {
            action.execute();
        } finally {
            System.setErr(err);
        }
        // Bytes are decoded with the default charset.
        return log.toString();
    }

    /**
     * A value with no id gives null from the map, and the toString call then throws
     * NullPointerException.
     */
    static List<String> ids(Collection<?> values) {
        return values.stream().map(value -> Registry.IDS.get(value).toString()).toList();
    }

    static List<String> ids(String... kinds) {
        // Type-major order: each tree type's kinds stay together in the order given, so ids("log",
        // "leaves") puts bountifulforests:gold_log directly before bountifulforests:gold_leaves
        // within the gold group.
        return Arrays.stream(TreeType.values()).flatMap(type -> Arrays.stream(kinds).map(kind -> "bountifulforests:" + type.id() + "_" + kind)).toList();
    }

    @Test
    void registersEveryTreeTypeUnderItsNames() {
        // Blocks must be registered type by type, each as log, then leaves, then sapling.
        assertEquals(ids("log", "leaves", "sapling"), ids(host.registered.get(Registries.BLOCK)));
        // Items follow a different order per type: branch and resin come before the three block
        // items.
        assertEquals(ids("branch", "resin", "log", "leaves", "sapling"), ids(host.registered.get(Registries.ITEM)));
        assertEquals(List.of("bountifulforests:bountifulforests_tab"), ids(host.registered.get(Registries.CREATIVE_MODE_TAB)));
        assertEquals(ids("tree"), ids(host.registered.get(Registries.CONFIGURED_FEATURE)));
    }

    @Test
    void commonSetupLogs() {
        // load() posts the common setup event after registration, inside the capture, so this line
        // is in the log.
        assertTrue(log.contains("Initializing BountifulForests"), log);
    }

    @Test
    void creativeTabListsEveryItemPerType() {
        CreativeModeTab tab = TAB.get();
        assertEquals("itemGroup.bountifulforests", tab.getDisplayName().key());
        // The icon is the dirt type's log item, not the gold one used elsewhere.
        assertSame(LOG_ITEMS.get(TreeType.DIRT).get(), tab.getIconItem().getItem());
        // Tab order differs from item registration order: per type, the block items come first,
        // then branch and resin.
        assertEquals(ids("log", "leaves", "sapling", "branch", "resin"), ids(tab.getDisplayItems().stream().map(ItemStack::getItem).toList()));
    }

    @Test
    void blocksTakeTheirTypesTint() {
        for (var blocks : List.of(SAPLINGS, LEAVES, LOGS)) {
            // The handler is called with null state, level and position and tint index 0, so it
            // must take the colour from the block's type alone; every gold block gives 0xFFD700.
            assertEquals(0xFFD700, host.blockColors.colors.get(blocks.get(GOLD).get()).getColor(null, null, null, 0));
        }
    }

    @Test
    void itemsTintOnlyLayerZero() {
        for (var items : List.of(SAPLING_ITEMS, LEAF_ITEMS, LOG_ITEMS, BRANCH, RESIN)) {
            Item item = items.get(GOLD).get();
            // Item colours carry an opaque alpha byte, so gold is 0xFFFFD700 on layer 0. Layer 1
            // returns opaque white, which leaves that texture layer untinted.
            assertEquals(0xFFFFD700, host.itemColors.colors.get(item).getColor(new ItemStack(item), 0));
            assertEquals(0xFFFFFFFF, host.itemColors.colors.get(item).getColor(new ItemStack(item), 1));
        }
    }

    @Test
    void saplingGrowsTheTreeThatDatagenWrites() {
        var tree = TreeConfiguredFeatures.TREES.get(GOLD);
        // The sapling's grower points at the same key the TREES entry holds.
        assertEquals(Optional.of(tree.key()), ((SaplingBlock) SAPLINGS.get(GOLD).get()).treeGrower.tree());
        // Random ticks come from randomTicks() in the block's properties.
        assertTrue(SAPLINGS.get(GOLD).get().isRandomlyTicking, "grows without bone meal");
        // Runs the bootstrap the data generator uses and looks the sapling's key up in the result.
        // The feature found there must equal the one the TREES entry supplies, so the generated
        // files and in-game growth use the same tree.
        assertEquals(BountifulForestDataGen.BFConfiguredFeatureProvider.BUILDER.build().get(tree.key()), tree.get());
    }

    @Test
    void resinIsFastFood() {
        // Record equality: nutrition 1 and eatSeconds 0.8, the value fast() sets in place of the
        // default 1.6.
        assertEquals(new FoodProperties.Builder().nutrition(1).fast().build(), RESIN.get(GOLD).get().food);
    }
}
