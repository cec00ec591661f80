// Stand-in for Fabric API's FabricBlockLootTableProvider: writes data/<ns>/loot_table/blocks/<path>.json per block.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public abstract class FabricBlockLootTableProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_2960, JsonObject> tables = new LinkedHashMap<>();

    protected FabricBlockLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    public abstract void method_10379();

    /** The block drops its own item, one per break, if it survives the explosion that broke it. */
    public void method_46025(class_2248 block) {
        class_2960 blockId = class_7923.field_41175.method_10221(block);
        class_2960 itemId = class_7923.field_41178.method_10221(block.method_8389());
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", itemId.toString());
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:survives_explosion");
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1.0);
        pool.addProperty("bonus_rolls", 0.0);
        pool.add("entries", array(entry));
        pool.add("conditions", array(condition));
        JsonObject table = new JsonObject();
        table.addProperty("type", "minecraft:block");
        table.add("pools", array(pool));
        table.addProperty("random_sequence", blockId.method_12836() + ":blocks/" + blockId.method_12832());
        tables.put(blockId, table);
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    /**
     * Unlike the game's data provider, whose run takes a data writer and returns a future, this
     * stub waits on the registries future, then fills and writes every table itself before
     * returning.
     */
    @Override
    public void run() throws IOException {
        registriesFuture.join();
        method_10379();
        for (Map.Entry<class_2960, JsonObject> table : tables.entrySet()) {
            class_2960 id = table.getKey();
            class_2405.writeJson(table.getValue(), output.getPath().resolve("data/" + id.method_12836() + "/loot_table/blocks/" + id.method_12832() + ".json"));
        }
    }
}
