// Stand-in for Fabric API's FabricTagProvider: writes data/<ns>/tags/<registry>/<path>.json for each tag built.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public abstract class FabricTagProvider<T> implements class_2405 {
    private final FabricDataOutput output;
    private final class_2378<T> registry;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_6862<T>, FabricTagBuilder> builders = new LinkedHashMap<>();

    protected FabricTagProvider(FabricDataOutput output, class_2378<T> registry, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registry = registry;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void method_10514(class_7225.class_7874 wrapperLookup);

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return builders.computeIfAbsent(tag, key -> new FabricTagBuilder());
    }

    @Override
    public void run() throws IOException {
        method_10514(registriesFuture.join());
        String registryName = registry.method_46765().method_29177().method_12832();
        for (Map.Entry<class_6862<T>, FabricTagBuilder> entry : builders.entrySet()) {
            class_2960 id = entry.getKey().comp_327();
            JsonObject json = new JsonObject();
            json.add("values", entry.getValue().values);
            class_2405.writeJson(json, output.getPath().resolve("data/" + id.method_12836() + "/tags/" + registryName + "/" + id.method_12832() + ".json"));
        }
    }

    /** A tag's entries, in the order they are added. */
    public final class FabricTagBuilder {
        private final JsonArray values = new JsonArray();

        private FabricTagBuilder() {
        }

        /**
         * Only plain entries can be added here; Fabric API's builder also adds tags and optional
         * entries and can mark the tag to replace.
         */
        public FabricTagBuilder add(T element) {
            values.add(registry.method_10221(element).toString());
            return this;
        }
    }

    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7923.field_41178, registriesFuture);
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7923.field_41175, registriesFuture);
        }
    }
}
