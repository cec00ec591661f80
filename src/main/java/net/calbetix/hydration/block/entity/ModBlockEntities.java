/*
 * Registers the water boiler's block entity type under the id hydration:water_boiler_be, bound to
 * the WATER_BOILER block, when this class is first loaded. registerBlockEntities only logs, but
 * calling it forces class initialization, which runs the static registration.
 */
package net.calbetix.hydration.block.entity;

import net.calbetix.hydration.Hydration;
import net.calbetix.hydration.block.ModBlocks;
import net.calbetix.hydration.block.entity.custom.WaterBoilerBlockEntity;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Built with WaterBoilerBlockEntity::new as the factory, so each placed water boiler block
     * gets a new entity of this type.
     */
    public static final class_2591<WaterBoilerBlockEntity> WATER_BOILER_BE =
            class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("hydration", "water_boiler_be"), FabricBlockEntityTypeBuilder.create(WaterBoilerBlockEntity::new,
                    ModBlocks.WATER_BOILER).build());

    public static void registerBlockEntities() {
        Hydration.LOGGER.info("Registering Block Entities for hydration");
    }
}
