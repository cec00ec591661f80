// Stand-in for Minecraft's World: block states and block entities by position, neighbour updates, time,
// difficulty and the items dropped in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_4538 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1799> droppedItems = new ArrayList<>();
    private long time;
    private class_1267 difficulty = class_1267.field_5802;

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    @Override
    @Nullable
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /** Sets a state; flag 1 updates the six neighbours. A block entity follows its block. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) {
            return false;
        }
        blocks.put(pos.method_10062(), state);
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 blockEntity = provider.method_10123(pos.method_10062(), state);
                if (blockEntity != null) {
                    blockEntity.field_11863 = this;
                    blockEntities.put(pos.method_10062(), blockEntity);
                }
            }
        } else if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).setCachedState(state);
        }
        if ((flags & 1) != 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbor = pos.method_10093(direction);
                method_8320(neighbor).method_26204().method_9612(method_8320(neighbor), this, neighbor, state.method_26204(), null, false);
            }
        }
        return true;
    }

    /** Places a block as a player would: only where it can stay. */
    public boolean placeBlock(class_2338 pos, class_2248 block) {
        class_2680 state = block.method_9605(new class_1750(this, pos));
        return state != null && state.method_26184(this, pos) && method_8501(pos, state);
    }

    /** Breaks the block, dropping what its loot table gives when asked. */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        if (drop) {
            for (class_1799 stack : state.method_26204().droppedStacks()) {
                spawnDrop(pos, stack);
            }
        }
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public void spawnDrop(class_2338 pos, class_1799 stack) {
        droppedItems.add(stack);
    }

    public class_1267 method_8407() {
        return difficulty;
    }

    public void setDifficulty(class_1267 difficulty) {
        this.difficulty = difficulty;
    }

    public long method_8510() {
        return time;
    }

    /** Sounds are heard on the client; the stand-in has no sound engine. */
    public void method_8396(@Nullable class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_43128(@Nullable class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    /** Game events reach listeners such as sculk sensors; the stand-in world holds none. */
    public void method_33596(@Nullable class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
    }

    public boolean method_8505(class_1657 player, class_2338 pos) {
        return pos.method_10264() >= -64 && pos.method_10264() < 320;
    }

    /** One tick: time moves on and each block entity's ticker, from its block, runs. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        time++;
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            class_2680 state = method_8320(blockEntity.method_11016());
            if (state.method_26204() instanceof class_2343 provider) {
                class_5558 ticker = provider.method_31645(this, state, blockEntity.method_11017());
                if (ticker != null) {
                    ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
                }
            }
        }
    }
}
