// Stand-in for Minecraft's RecipeExporter: receives each finished recipe with its unlock criteria.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.Map;

public interface class_8790 {
    /** The recipe's JSON without its id; the criteria in the order the builder added them. */
    void accept(class_2960 id, JsonObject recipe, class_7800 category, Map<String, class_175> criteria);
}
