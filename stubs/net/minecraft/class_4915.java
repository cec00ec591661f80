// Stand-in for Minecraft's ItemModelGenerator: collects item models (model id -> JSON).
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.BiConsumer;

public class class_4915 {
    private final BiConsumer<class_2960, JsonObject> modelCollector;

    public class_4915(BiConsumer<class_2960, JsonObject> modelCollector) {
        this.modelCollector = modelCollector;
    }

    /** The model <ns>:item/<path>, with the item's texture <ns>:item/<path> as layer0. */
    public void method_65442(class_1792 item, class_4942 model) {
        class_2960 id = class_2446.itemId(item);
        class_2960 modelId = class_2960.method_60655(id.method_12836(), "item/" + id.method_12832());
        modelCollector.accept(modelId, model.toJson(Map.of("layer0", modelId)));
    }
}
