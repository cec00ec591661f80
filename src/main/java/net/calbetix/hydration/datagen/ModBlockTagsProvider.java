package net.calbetix.hydration.datagen;

import java.util.concurrent.CompletableFuture;

import net.calbetix.hydration.block.ModBlocks;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3481;
import net.minecraft.class_7225;

/**
 * Generates the vanilla block tags the mod's blocks belong to.
 */
public class ModBlockTagsProvider extends FabricTagProvider.BlockTagProvider {
    public ModBlockTagsProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // The water boiler is mined with a pickaxe. The tag lives in the minecraft namespace, so
        // this adds to the vanilla tag rather than replacing it.
        getOrCreateTagBuilder(class_3481.field_33715)
                .add(ModBlocks.WATER_BOILER);
    }
}
