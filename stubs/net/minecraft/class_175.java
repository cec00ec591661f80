// Stand-in for Minecraft's AdvancementCriterion: a trigger with its conditions, as the advancement JSON holds it.
package net.minecraft;

import com.google.gson.JsonObject;

public final class class_175 {
    private final JsonObject json;

    public class_175(String trigger, JsonObject conditions) {
        this.json = new JsonObject();
        json.addProperty("trigger", trigger);
        json.add("conditions", conditions);
    }

    public JsonObject toJson() {
        return json.deepCopy();
    }
}
