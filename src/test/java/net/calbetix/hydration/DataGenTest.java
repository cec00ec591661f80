/*
 * Runs data generation once into a temporary folder and checks the written item models, recipes
 * with their unlock advancements, item and block tags, and the boiler loot table. It then checks
 * that the committed src/main/generated tree matches that output byte for byte. Expected JSON is
 * written in Gson's lenient form (bare keys, single quotes) and compared as parsed trees, so key
 * order and spacing don't matter.
 */
package net.calbetix.hydration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.launch.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest extends GameTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws IOException {
        Launcher.generateData(out);
    }

    @Test
    void itemModelsNameTheirItemTextures() throws IOException {
        for (String item : new String[] {"empty_canteen", "filled_canteen", "empty_cup", "water_cup", "sweet_berry_juice_cup",
                "dirty_water_bottle", "water_filter_straw"}) {
            // Each listed item gets the flat item/generated model, with layer0 naming the item's
            // own texture.
            assertEquals(parse("{parent:'minecraft:item/generated',textures:{layer0:'hydration:item/" + item + "'}}"),
                    json("assets/hydration/models/item/" + item + ".json"));
        }
    }

    @Test
    void recipesAndTheAdvancementsThatUnlockThem() throws IOException {
        // Each call checks one recipe and the advancement, in the given folder, that unlocks it
        // when the named item enters the inventory.
        recipe("empty_canteen", "tools", "minecraft:leather",
                "type:'minecraft:crafting_shaped',category:equipment,key:{L:'minecraft:leather'},pattern:['  L','L  ','LL ']");
        recipe("water_boiler", "redstone", "minecraft:iron_ingot",
                "type:'minecraft:crafting_shaped',category:redstone,key:{c:'minecraft:chain',i:'minecraft:iron_ingot'},pattern:['c c','i i','iii']");
        recipe("empty_cup", "food", "#minecraft:planks",
                "type:'minecraft:crafting_shaped',category:misc,key:{s:'minecraft:stick',w:'#minecraft:planks'},pattern:[ws,ws]");
        recipe("sweet_berry_juice_cup", "food", "minecraft:sweet_berries",
                "type:'minecraft:crafting_shapeless',category:misc,ingredients:['hydration:empty_cup','minecraft:sweet_berries','minecraft:sweet_berries','minecraft:sweet_berries']");
        recipe("water_filter_straw", "tools", "minecraft:bamboo",
                "type:'minecraft:crafting_shapeless',category:equipment,ingredients:['minecraft:bamboo','minecraft:string','minecraft:string']");
    }

    @Test
    void itemTagsListTheirItemsAndEmptyOnesAreWritten() throws IOException {
        String[] values = {"", "honey_bottle,milk_bucket", "suspicious_stew,apple,chorus_fruit,golden_apple",
                "sweet_berries,glow_berries,melon_slice", "", "potion,mushroom_stew", "", "beetroot_soup,enchanted_golden_apple", "", "", "", "", ""};
        // Indices 0 to 9 are the drink tags 1_hydration_drinks to 10_hydration_drinks. Indices 10
        // to 12 are thirst_effect_ with 160 << (i - 10), that is 160, 320 and 640, since << binds
        // looser than -. Each word gets a minecraft: prefix, so "honey_bottle,milk_bucket" for
        // 2_hydration_drinks becomes two ids. An empty string expects values:[], so empty tags
        // must still be written.
        for (int i = 0; i < 13; i++) {
            String tag = i < 10 ? i + 1 + "_hydration_drinks" : "thirst_effect_" + (160 << i - 10);
            assertEquals(parse("{values:[" + values[i].replaceAll("\\w+", "'minecraft:$0'") + "]}"),
                    json("data/hydration/tags/item/hydration/" + tag + ".json"), tag);
        }
    }

    @Test
    void theWaterBoilerDropsItself() throws IOException {
        // One pool with one roll and no bonus rolls, dropping the boiler item only if it survives
        // an explosion.
        assertEquals(parse("{type:'minecraft:block',pools:[{bonus_rolls:0.0,conditions:[{condition:'minecraft:survives_explosion'}],"
                + "entries:[{type:'minecraft:item',name:'hydration:water_boiler'}],rolls:1.0}],random_sequence:'hydration:blocks/water_boiler'}"),
                json("data/hydration/loot_table/blocks/water_boiler.json"));
    }

    @Test
    void theWaterBoilerIsMinedWithAPickaxe() throws IOException {
        // The vanilla pickaxe tag is written with the boiler as its only value.
        assertEquals(parse("{values:['hydration:water_boiler']}"), json("data/minecraft/tags/block/mineable/pickaxe.json"));
    }

    @Test
    void committedFilesAreTheGeneratedOnes() throws IOException {
        Path committed = Path.of("src/main/generated");
        // The path lists must match first, so an extra or missing file fails before any content
        // check; Files.mismatch returns -1 only for identical bytes.
        assertEquals(files(out), files(committed));
        for (Path file : files(out)) {
            assertEquals(-1L, Files.mismatch(out.resolve(file), committed.resolve(file)), file.toString());
        }
    }

    private static void recipe(String name, String folder, String items, String expected) throws IOException {
        assertEquals(parse("{" + expected + ",result:{count:1,id:'hydration:" + name + "'}}"), json("data/hydration/recipe/" + name + ".json"));
        assertEquals(parse(("{parent:'minecraft:recipes/root',criteria:{C:{conditions:{items:[{items:'I'}]},trigger:'minecraft:inventory_changed'},"
                + "has_the_recipe:{conditions:{recipe:'R'},trigger:'minecraft:recipe_unlocked'}},requirements:[[has_the_recipe,C]],rewards:{recipes:['R']}}")
                .replace("C", "has_" + items.replaceAll(".*:", "")).replace("I", items).replace("R", "hydration:" + name)),
                json("data/hydration/advancement/recipes/" + folder + "/" + name + ".json"));
    }


    private static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }

    private static JsonElement json(String path) throws IOException {
        // Paths are resolved against the generated output, not the committed tree.
        return parse(Files.readString(out.resolve(path)));
    }

    private static List<Path> files(Path root) throws IOException {
        // Try-with-resources closes the walk stream. Sorted relative paths let two trees be
        // compared as lists.
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(Files::isRegularFile).map(root::relativize).sorted().toList();
        }
    }
}
