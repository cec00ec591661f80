// Stand-in for Minecraft's Model: a parent model and the texture keys a model made from it must fill.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public class class_4942 {
    private final class_2960 parent;
    private final List<String> requiredTextures;

    public class_4942(class_2960 parent, String... requiredTextures) {
        this.parent = parent;
        this.requiredTextures = List.of(requiredTextures);
    }

    /** The model's JSON; a required texture missing from the map fails, as in the game. */
    public JsonObject toJson(Map<String, class_2960> textures) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        JsonObject textureJson = new JsonObject();
        for (String key : requiredTextures) {
            if (!textures.containsKey(key)) {
                throw new IllegalStateException("Missing texture " + key + " for model with parent " + parent);
            }
            textureJson.addProperty(key, textures.get(key).toString());
        }
        json.add("textures", textureJson);
        return json;
    }
}
