// Stand-in for Minecraft's ShapedRecipeJsonBuilder: builds a crafting_shaped recipe.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2447 {
    private final class_7800 category;
    private final class_1935 output;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, String> key = new LinkedHashMap<>();
    private final Map<String, class_175> criteria = new LinkedHashMap<>();

    public class_2447(class_7800 category, class_1935 output) {
        this.category = category;
        this.output = output;
    }

    public class_2447 method_10439(String row) {
        pattern.add(row);
        return this;
    }

    /**
     * A symbol given twice is silently overwritten here, where the game throws.
     */
    public class_2447 method_10434(char symbol, class_1935 item) {
        key.put(symbol, class_2446.itemId(item).toString());
        return this;
    }

    public class_2447 method_10433(char symbol, class_6862<class_1792> tag) {
        key.put(symbol, "#" + tag.comp_327());
        return this;
    }

    public class_2447 method_10429(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * The recipe is written without the game's checks, so an empty pattern, uneven rows, unused
     * symbols or no criteria pass here where the game throws.
     */
    public void method_10431(class_8790 exporter) {
        JsonObject json = new JsonObject();
        JsonObject keyJson = new JsonObject();
        key.forEach((symbol, ingredient) -> keyJson.addProperty(String.valueOf(symbol), ingredient));
        json.add("key", keyJson);
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        json.add("pattern", rows);
        class_2446.export(exporter, "minecraft:crafting_shaped", category, output, json, criteria);
    }
}
