/*
 * Runs the launcher's data mode once into a temporary folder shared by the whole class, then
 * checks the generated files, parsing them with read() and counting folder entries with count().
 * The expected counts follow ten tree types, each with a log, leaves and sapling block and two
 * further items. The gold type serves for sample contents. Two tests run the launcher again on
 * their own: one in server mode to capture its startup log, one gathering server data alone into a
 * separate folder.
 */
package com.galdavan.bountifulforests;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import launcher.Launcher;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// Job 3 by the launcher's server mode; jobs 9 to 14 by its data mode.
class DataGenTest {
    /**
     * Each prefix ends in a slash so a folder or file path can be appended straight after it.
     */
    static final String ASSETS = "assets/bountifulforests/", DATA = "data/bountifulforests/";
    @TempDir
    static Path dir;

    @BeforeAll
    static void generate() throws Exception {
        // The default stays in force for the rest of the JVM, so later test classes run under it
        // too. A name lower-cased without a fixed locale, such as a constant named DIAMOND, would
        // come out as "dıamond" and miss the ids checked below.
        Locale.setDefault(Locale.forLanguageTag("tr")); // lower-cases I to a dotless i
        // Data mode gathers both client and server data, so assets and data both land under dir;
        // main needs the folder as its second argument here.
        Launcher.main(new String[] {"data", dir.toString()});
    }

    /**
     * Reads the whole file. A missing file throws NoSuchFileException, and a top-level value that
     * is not an object throws IllegalStateException.
     */
    static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(path))).getAsJsonObject();
    }

    /**
     * File.list() gives null for a folder that does not exist, so this throws NullPointerException
     * instead of returning 0; subfolders count the same as files.
     */
    static int count(String folder) {
        return dir.resolve(folder).toFile().list().length;
    }

    @Test
    void serverStartLogs() throws Throwable {
        // Only System.err is captured; the ids main prints afterwards go to System.out and stay
        // out of the log.
        String log = ModLoadTest.logOf(() -> Launcher.main(new String[] {"server"}));
        assertTrue(log.contains("HELLO from server starting"), log);
    }

    @Test
    void blockStatesAndModels() throws IOException {
        // 30 is ten tree types times three blocks (log, leaves, sapling), with one state file and
        // one block model each.
        assertEquals(30, count(ASSETS + "blockstates"));
        assertEquals(30, count(ASSETS + "models/block"));
        // The two keys match the values 0 and 1 of the sapling's stage property.
        assertEquals(Set.of("stage=0", "stage=1"), read(ASSETS + "blockstates/gold_sapling.json").getAsJsonObject("variants").keySet());
        assertEquals("bountifulforests:block/tinted_column", read(ASSETS + "models/block/gold_log.json").get("parent").getAsString());
    }

    @Test
    void itemModelsReuseBlockModels() throws IOException {
        // 50 is ten types times five items: the three block items plus branch and resin.
        assertEquals(50, count(ASSETS + "models/item"));
        assertEquals("bountifulforests:block/gold_leaves", read(ASSETS + "models/item/gold_leaves.json").get("parent").getAsString());
    }

    @Test
    void englishNames() throws IOException {
        JsonObject lang = read(ASSETS + "lang/en_us.json");
        // One entry more than the 50 items counted above.
        assertEquals(51, lang.size());
        assertEquals("Diamond Log", lang.get("block.bountifulforests.diamond_log").getAsString());
    }

    @Test
    void treeFeatures() throws IOException {
        // One configured and one placed feature per tree type.
        assertEquals(10, count(DATA + "worldgen/configured_feature"));
        assertEquals(10, count(DATA + "worldgen/placed_feature"));
        // Gson parses the expected text leniently, so unquoted keys and single quotes are allowed,
        // and object equality ignores key order. The whole config must match, so any extra or
        // missing field fails the test.
        assertEquals(JsonParser.parseString("{trunk_provider:{state:'bountifulforests:gold_log'},trunk_placer:{base_height:5,height_rand_a:2,"
                + "height_rand_b:0},foliage_provider:{state:'bountifulforests:gold_leaves'},foliage_placer:{radius:{value:2},offset:{value:0},"
                + "height:3},minimum_size:{limit:1,lower_size:0,upper_size:1}}"), read(DATA + "worldgen/configured_feature/gold_tree.json").get("config"));
        assertEquals("bountifulforests:gold_tree", read(DATA + "worldgen/placed_feature/gold_tree.json").get("feature").getAsString());
    }

    @Test
    void logsTagListsEveryLog() throws IOException {
        // The file sits under the minecraft namespace because it adds to the game's own logs tag.
        // The values array is turned into one string, and each id, e.g. bountifulforests:gold_log,
        // is searched for as a substring.
        String logs = read("data/minecraft/tags/block/logs.json").get("values").toString();
        for (TreeType type : TreeType.values()) assertTrue(logs.contains("bountifulforests:" + type.id() + "_log"), logs);
    }

    @Test
    void lootTableForEveryBlock() throws IOException {
        // One table per block, 10 types times 3, in line with the loot provider's rule that every
        // known block gets a table.
        assertEquals(30, count(DATA + "loot_table/blocks"));
        assertTrue(read(DATA + "loot_table/blocks/gold_leaves.json").toString().contains("bountifulforests:gold_sapling"));
    }

    @Test
    void serverDataAloneWritesNoAssets(@TempDir Path serverOnly) throws Exception {
        // Passing false for client and true for server gathers only server data, from a freshly
        // loaded dedicated-server launcher writing to its own folder.
        Launcher.load(Dist.DEDICATED_SERVER).gatherData(serverOnly, false, true);
        assertFalse(Files.exists(serverOnly.resolve("assets")));
        assertTrue(Files.exists(serverOnly.resolve("data/minecraft/tags/block/logs.json")));
    }
}
