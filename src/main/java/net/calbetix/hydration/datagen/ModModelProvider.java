/*
 * Generates item model JSON during data generation for the canteens, cups, dirty water bottle and
 * filter straw, all using the same model template. No block state models are generated here, so
 * the water boiler's block states and models must come from another source.
 */
package net.calbetix.hydration.datagen;

import net.calbetix.hydration.item.ModItems;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // Each call ties one item to the shared template. An item added to ModItems but not listed
        // here gets no generated model.
        itemModelGenerator.method_65442(ModItems.EMPTY_CANTEEN, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.FILLED_CANTEEN, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.EMPTY_CUP, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.WATER_CUP, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.SWEET_BERRY_JUICE_CUP, class_4943.field_22938);

        itemModelGenerator.method_65442(ModItems.DIRTY_WATER_BOTTLE, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.WATER_FILTER_STRAW, class_4943.field_22938);
    }
}
