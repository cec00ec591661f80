/*
 * Builds and registers one item group under hydration:hydration_all during static initialisation.
 * It lists every item declared in ModItems plus the water boiler block. registerItemGroups only
 * logs, and calling it once at startup is what loads the class and runs the registration.
 */
package net.calbetix.hydration.item;

import net.calbetix.hydration.Hydration;
import net.calbetix.hydration.block.ModBlocks;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    /**
     * The icon is given as a lambda, so the empty canteen stack is created on request rather than
     * when this field is initialised; the title is a translation key.
     */
    public static final class_1761 HYDRATION_ALL_ITEM_GROUP = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("hydration", "hydration_all"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(ModItems.EMPTY_CANTEEN))
                    .method_47321(class_2561.method_43471("itemgroup.hydration.hydration_all"))
                    .method_47317((displayContext, entries) -> {
                        // Entries show in the order of these calls, so reordering the lines
                        // reorders the group.
                        entries.method_45421(ModItems.DIRTY_WATER_BOTTLE);
                        entries.method_45421(ModItems.SWEET_BERRY_JUICE_CUP);
                        entries.method_45421(ModItems.WATER_CUP);
                        entries.method_45421(ModItems.EMPTY_CUP);
                        entries.method_45421(ModItems.FILLED_CANTEEN);
                        entries.method_45421(ModItems.EMPTY_CANTEEN);
                        entries.method_45421(ModItems.WATER_FILTER_STRAW);
                        entries.method_45421(ModBlocks.WATER_BOILER);
                    }).method_47324());

    /**
     * Only logs; calling it forces the class to load, which performs the registration above.
     */
    public static void registerItemGroups() {
        Hydration.LOGGER.info("Registering Item Groups for " + Hydration.MOD_ID);
    }
}
