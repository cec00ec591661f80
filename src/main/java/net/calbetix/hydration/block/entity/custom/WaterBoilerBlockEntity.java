/*
 * Holds the water boiler's per-block state: whether it has water, whether it is fired, whether the
 * water is clean, and a purify tick counter. The static tick method advances purification on the
 * server. Each setter marks the entity dirty. Three of the setters also mirror hasWater and
 * hasCleanWater into the block's FILLED and PURIFIED state properties. The fields are saved to
 * NBT, and the same NBT is sent to clients through the update packet and initial chunk data.
 */
package net.calbetix.hydration.block.entity.custom;

import net.calbetix.hydration.block.custom.WaterBoiler;
import net.calbetix.hydration.block.entity.ModBlockEntities;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class WaterBoilerBlockEntity extends class_2586 {

    private boolean hasWater = false;
    private boolean isFired = false;
    private boolean hasCleanWater = false;
    private int purifyTime = 0;
    /**
     * Measured in ticks; tick adds one per server tick while purifying.
     */
    private static final int PURIFY_DURATION = 320; // 16 seconds

    public boolean hasWater() {
        return hasWater;
    }

    public void setHasWater(boolean value) {
        this.hasWater = value;
        this.method_5431();
        updateBlockState();
    }

    public boolean isFired() {
        return isFired;
    }

    public void setIsFired(boolean value) {
        this.isFired = value;
        this.method_5431();
        updateBlockState();
    }

    public boolean hasCleanWater() {
        return hasCleanWater;
    }

    public void setHasCleanWater(boolean value) {
        this.hasCleanWater = value;
        this.method_5431();
        updateBlockState();
    }

    public int getPurifyTime() {
        return purifyTime;
    }

    /**
     * Only marks the entity dirty. It does not touch the block state, since the counter has no
     * matching block property.
     */
    public void setPurifyTime(int value) {
        this.purifyTime = value;
        this.method_5431();
    }

    public WaterBoilerBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WATER_BOILER_BE, pos, state);
    }

    /**
     * Keys written here must match those read in method_11014, or loaded boilers reset to
     * defaults.
     */
    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        nbt.method_10556("HasWater", hasWater);
        nbt.method_10556("IsFired", isFired);
        nbt.method_10556("HasCleanWater", hasCleanWater);
        nbt.method_10569("PurifyTime", purifyTime);
    }

    /**
     * If a key is absent, as in older saves, the boolean reads as false and the counter as 0.
     */
    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        hasWater = nbt.method_10577("HasWater");
        isFired = nbt.method_10577("IsFired");
        hasCleanWater = nbt.method_10577("HasCleanWater");
        purifyTime = nbt.method_10550("PurifyTime");
    }

    /**
     * Lets clients receive this entity's data when it changes. The payload comes from
     * method_16887.
     */
    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    /**
     * Sends the full saved NBT, so the client copy carries all four fields.
     */
    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
    }

    /**
     * Runs only on the server. Purifying needs water, a fire and water that is not yet clean. For
     * example, at purifyTime 319 the tick raises the counter to 320, sets hasCleanWater, and
     * resets the counter to 0. On later ticks the hasCleanWater check stops any further counting
     * until the clean water is cleared.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, WaterBoilerBlockEntity blockEntity) {
        if (!world.field_9236) {
            if (blockEntity.hasWater() && !blockEntity.hasCleanWater() && blockEntity.isFired()) {
                blockEntity.setPurifyTime(blockEntity.getPurifyTime() + 1);
                if (blockEntity.getPurifyTime() >= PURIFY_DURATION) {
                    blockEntity.setHasCleanWater(true);
                    blockEntity.setPurifyTime(0);
                }
            }
        }
    }

    /**
     * Skipped while the entity has no world yet, and on clients, so only the server writes the
     * block state. isFired is not mirrored into the state.
     */
    public void updateBlockState() {
        if (this.field_11863 != null && !this.field_11863.field_9236) {
            class_2680 current = this.field_11863.method_8320(this.field_11867);
            this.field_11863.method_8652(this.field_11867,
                    current.method_11657(WaterBoiler.FILLED, this.hasWater())
                            .method_11657(WaterBoiler.PURIFIED, this.hasCleanWater()),
                    2);
        }
    }
}
