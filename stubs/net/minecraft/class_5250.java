// Stand-in for Minecraft's MutableText: a translation key with an optional formatting.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public record class_5250(String key, class_124 formatting) implements class_2561 {
    private static final Map<String, Map<String, String>> LANGUAGES = new ConcurrentHashMap<>();

    public class_5250 method_27692(class_124 formatting) {
        return new class_5250(key, formatting);
    }

    /** Keys such as "item.hydration.water_cup" are looked up in their namespace's en_us.json. */
    @Override
    public String getString() {
        // Only the language file named by the key's second part is searched, while the game merges
        // every namespace's files into one table.
        String[] parts = key.split("\\.");
        String namespace = parts.length > 1 ? parts[1] : "minecraft";
        return LANGUAGES.computeIfAbsent(namespace, class_5250::load).getOrDefault(key, key);
    }

    private static Map<String, String> load(String namespace) {
        Map<String, String> entries = new HashMap<>();
        try (InputStream in = class_5250.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in != null) {
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the language file of " + namespace, e);
        }
        return entries;
    }
}
