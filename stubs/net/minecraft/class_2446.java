// Stand-in for Minecraft's RecipeGenerator: what a data generator's recipes are built with.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public abstract class class_2446 {
    protected final class_8790 field_53721;

    /**
     * The registries are ignored, where the game's generator keeps them for looking up items and
     * tags.
     */
    public class_2446(class_7225.class_7874 registries, class_8790 exporter) {
        this.field_53721 = exporter;
    }

    public abstract void method_10419();

    protected class_2447 method_62746(class_7800 category, class_1935 output) {
        return new class_2447(category, output);
    }

    protected class_2450 method_62749(class_7800 category, class_1935 output) {
        return new class_2450(category, output);
    }

    protected static String method_32807(class_1935 item) {
        return "has_" + itemId(item).method_12832();
    }

    protected class_175 method_10426(class_1935 item) {
        return inventoryChanged(itemId(item).toString());
    }

    protected class_175 method_10420(class_6862<class_1792> tag) {
        return inventoryChanged("#" + tag.comp_327());
    }

    private static class_175 inventoryChanged(String items) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("items", items);
        JsonArray list = new JsonArray();
        list.add(predicate);
        JsonObject conditions = new JsonObject();
        conditions.add("items", list);
        return new class_175("minecraft:inventory_changed", conditions);
    }

    /** Exports a crafting recipe with its type, category and one of the output as its result. */
    static void export(class_8790 exporter, String type, class_7800 category, class_1935 output, JsonObject recipe, java.util.Map<String, class_175> criteria) {
        // The result count is always 1, while the game's builders also take a larger count.
        class_2960 id = itemId(output);
        recipe.addProperty("type", type);
        recipe.addProperty("category", category.craftingCategory());
        JsonObject result = new JsonObject();
        result.addProperty("count", 1);
        result.addProperty("id", id.toString());
        recipe.add("result", result);
        exporter.accept(id, recipe, category, criteria);
    }

    /** The registered id of an item, or of a block's item. */
    static class_2960 itemId(class_1935 item) {
        return class_7923.field_41178.method_10221(item.method_8389());
    }
}
