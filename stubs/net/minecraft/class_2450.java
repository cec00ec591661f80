// Stand-in for Minecraft's ShapelessRecipeJsonBuilder: builds a crafting_shapeless recipe.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2450 {
    private final class_7800 category;
    private final class_1935 output;
    private final JsonArray ingredients = new JsonArray();
    private final Map<String, class_175> criteria = new LinkedHashMap<>();

    public class_2450(class_7800 category, class_1935 output) {
        this.category = category;
        this.output = output;
    }

    public class_2450 method_10454(class_1935 item) {
        ingredients.add(class_2446.itemId(item).toString());
        return this;
    }

    public class_2450 method_10442(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * The recipe is written even with no criteria, where the game throws because the recipe has no
     * way of being obtained.
     */
    public void method_10431(class_8790 exporter) {
        JsonObject json = new JsonObject();
        json.add("ingredients", ingredients.deepCopy());
        class_2446.export(exporter, "minecraft:crafting_shapeless", category, output, json, criteria);
    }
}
