/*
 * Sets up data generation by creating one pack and adding the model, recipe, item tag, loot table
 * and block tag providers to it. Each provider is passed as a constructor reference, so the pack
 * builds the provider itself when generation runs.
 */
package net.calbetix.hydration;

import net.calbetix.hydration.datagen.ModBlockTagsProvider;
import net.calbetix.hydration.datagen.ModItemTagsProvider;
import net.calbetix.hydration.datagen.ModLootTableProvider;
import net.calbetix.hydration.datagen.ModModelProvider;
import net.calbetix.hydration.datagen.ModRecipeProvider;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class HydrationDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        pack.addProvider(ModModelProvider::new);
        pack.addProvider(ModRecipeProvider::new);
        pack.addProvider(ModItemTagsProvider::new);
        pack.addProvider(ModLootTableProvider::new);
        pack.addProvider(ModBlockTagsProvider::new);
    }
}
