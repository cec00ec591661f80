// Stand-in for Minecraft's Block: its states, its item form, its shape and the drops its loot table names.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.MapCodec;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        if (settings.registryKey() == null) {
            throw new NullPointerException("Block id not set");
        }
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.method_11668(class_2680::new);
        this.defaultState = field_10647.method_11664();
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        // Returns null, where the game's Block returns its codec.
        return null;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.field_8003.get(this);
    }

    public void method_9568(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    /** The block's shape in its default state. */
    public class_265 shape() {
        return method_9549(defaultState, null, null, null);
    }

    class_3610 fluidState() {
        return new class_3610(settings.fluid());
    }

    /** The items of each entry of the block's loot table (data/<ns>/loot_table/blocks/<path>.json). */
    public List<class_1799> droppedStacks() {
        // Takes only the name of each entry, one item per entry. It ignores the conditions,
        // functions, counts and entry types that the game applies when it rolls a loot table.
        class_2960 id = class_7923.field_41175.method_10221(this);
        List<class_1799> drops = new ArrayList<>();
        String file = "data/" + id.method_12836() + "/loot_table/blocks/" + id.method_12832() + ".json";
        try (InputStream in = class_2248.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) {
                return drops;
            }
            for (JsonElement pool : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("pools")) {
                for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                    drops.add(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(entry.getAsJsonObject().get("name").getAsString()))));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read loot table " + file, e);
        }
        return drops;
    }

    @Override
    public String toString() {
        return "Block{" + settings.registryKey().method_29177() + "}";
    }
}
