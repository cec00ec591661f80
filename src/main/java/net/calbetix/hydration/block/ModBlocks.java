package net.calbetix.hydration.block;

import net.calbetix.hydration.Hydration;
import net.calbetix.hydration.block.custom.WaterBoiler;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {

    public static final class_2248 WATER_BOILER = registerBlock("water_boiler", new WaterBoiler(class_4970.class_2251.method_9637()
            .method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("hydration", "water_boiler")))));

    /**
     * Registers the block and a block item of the same id, so item groups and recipes can hold it.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("hydration", name), new class_1747(block, new class_1792.class_1793()
                .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("hydration", name)))));
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("hydration", name), block);
    }

    /**
     * This only forces class loading so the static block fields above get registered.
     */
    public static void registerModBlocks() {
        Hydration.LOGGER.info("Registering Mod Blocks for " + Hydration.MOD_ID);
    }
}
