// Stand-in for Minecraft's DataProvider: one data generator output, and how its JSON files are written.
package net.minecraft;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public interface class_2405 {
    /** As in the game: "type" first, then "parent", then every other key in natural order. */
    Comparator<String> KEY_ORDER = Comparator.<String>comparingInt(key -> key.equals("type") ? 0 : key.equals("parent") ? 1 : 2)
            .thenComparing(Comparator.naturalOrder());

    /** Writes this provider's files. */
    void run() throws IOException;

    default String method_10321() {
        return getClass().getSimpleName();
    }

    /** Writes the JSON pretty-printed (2 spaces), keys sorted, with a newline at the end. */
    static void writeJson(JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        String text = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(sorted(json));
        Files.writeString(path, text + "\n", StandardCharsets.UTF_8);
    }

    private static JsonElement sorted(JsonElement json) {
        if (json instanceof JsonObject object) {
            List<String> keys = new ArrayList<>(object.keySet());
            keys.sort(KEY_ORDER);
            JsonObject copy = new JsonObject();
            keys.forEach(key -> copy.add(key, sorted(object.get(key))));
            return copy;
        }
        if (json instanceof JsonArray array) {
            JsonArray copy = new JsonArray();
            array.forEach(element -> copy.add(sorted(element)));
            return copy;
        }
        return json;
    }
}
