// Stand-in for Fabric API's FabricRecipeProvider: writes each recipe and the advancement that unlocks it.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_175;
import net.minecraft.class_2405;
import net.minecraft.class_2446;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_8790;

public abstract class FabricRecipeProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    protected FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract class_2446 method_62766(class_7225.class_7874 wrapperLookup, class_8790 recipeExporter);

    @Override
    public void run() throws IOException {
        // File path under the output folder -> JSON; everything is built before anything is written.
        Map<String, JsonObject> files = new LinkedHashMap<>();
        class_8790 exporter = (builtId, recipe, category, criteria) -> {
            // As in Fabric, recipes are put in the mod's namespace.
            class_2960 id = class_2960.method_60655(output.getModId(), builtId.method_12832());
            String recipeFile = "data/" + id.method_12836() + "/recipe/" + id.method_12832() + ".json";
            // A second recipe with the same path silently overwrites the first here, whereas the
            // game's recipe provider throws on a duplicate recipe id.
            files.put(recipeFile, recipe);
            files.put("data/" + id.method_12836() + "/advancement/recipes/" + category.getName() + "/" + id.method_12832() + ".json",
                    advancement(id, criteria));
        };
        method_62766(registriesFuture.join(), exporter).method_10419();
        for (Map.Entry<String, JsonObject> file : files.entrySet()) {
            class_2405.writeJson(file.getValue(), output.getPath().resolve(file.getKey()));
        }
    }

    /** Unlocks the recipe once any of its criteria is met, or it is already known. */
    private static JsonObject advancement(class_2960 id, Map<String, class_175> criteria) {
        JsonObject recipeUnlocked = new JsonObject();
        recipeUnlocked.addProperty("recipe", id.toString());
        JsonObject criteriaJson = new JsonObject();
        JsonArray anyOf = new JsonArray();
        criteriaJson.add("has_the_recipe", new class_175("minecraft:recipe_unlocked", recipeUnlocked).toJson());
        anyOf.add("has_the_recipe");
        criteria.forEach((name, criterion) -> {
            criteriaJson.add(name, criterion.toJson());
            anyOf.add(name);
        });
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", criteriaJson);
        advancement.add("requirements", requirements);
        advancement.add("rewards", rewards);
        return advancement;
    }
}
