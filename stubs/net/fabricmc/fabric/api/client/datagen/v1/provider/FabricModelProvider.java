// Stand-in for Fabric API's FabricModelProvider: writes assets/<ns>/models/<path>.json for each model generated.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider implements class_2405 {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public void run() throws IOException {
        Map<class_2960, JsonObject> models = new LinkedHashMap<>();
        // Its output is dropped: this stub writes only item models, while Fabric API also writes
        // block states and block models.
        generateBlockStateModels(new class_4910());
        generateItemModels(new class_4915(models::put));
        for (Map.Entry<class_2960, JsonObject> model : models.entrySet()) {
            class_2960 id = model.getKey();
            class_2405.writeJson(model.getValue(), output.getPath().resolve("assets/" + id.method_12836() + "/models/" + id.method_12832() + ".json"));
        }
    }
}
