/*
 * Generates block loot tables during data generation. The water boiler is the only block given an
 * entry, and it is set to drop itself when broken.
 */
package net.calbetix.hydration.datagen;

import java.util.concurrent.CompletableFuture;

import net.calbetix.hydration.block.ModBlocks;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_7225;

public class ModLootTableProvider extends FabricBlockLootTableProvider{

    public ModLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void method_10379() {
        // A block not listed here gets no generated loot table from this provider.
        method_46025(ModBlocks.WATER_BOILER);
    }
}
