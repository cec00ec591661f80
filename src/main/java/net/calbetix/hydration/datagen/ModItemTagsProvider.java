/*
 * Generates item tag data that sorts drinks into hydration tiers from one to ten, plus three
 * thirst-effect tags. Several tiers and all three thirst-effect tags get a builder with no
 * entries, so those tags still exist but contain no items. How the tiers are used is decided by
 * whatever reads these tags.
 */
package net.calbetix.hydration.datagen;

import java.util.concurrent.CompletableFuture;

import net.calbetix.hydration.util.ModTags;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1802;
import net.minecraft.class_7225;

public class ModItemTagsProvider extends FabricTagProvider.ItemTagProvider{
    public ModItemTagsProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Calling getOrCreateTagBuilder without adding anything still creates the tag, so it is
        // written as an empty list.
        getOrCreateTagBuilder(ModTags.Items.ONE_HYDRATION_DRINKS);
        getOrCreateTagBuilder(ModTags.Items.TWO_HYDRATION_DRINKS)
                .add(class_1802.field_20417)
                .add(class_1802.field_8103);
        // The item sets are independent, so one item could be placed in two tiers by mistake;
        // nothing here prevents that.
        getOrCreateTagBuilder(ModTags.Items.THREE_HYDRATION_DRINKS)
                .add(class_1802.field_8766)
                .add(class_1802.field_8279)
                .add(class_1802.field_8233)
                .add(class_1802.field_8463);
        getOrCreateTagBuilder(ModTags.Items.FOUR_HYDRATION_DRINKS)
                .add(class_1802.field_16998)
                .add(class_1802.field_28659)
                .add(class_1802.field_8497);
        getOrCreateTagBuilder(ModTags.Items.FIVE_HYDRATION_DRINKS);
        getOrCreateTagBuilder(ModTags.Items.SIX_HYDRATION_DRINKS)
                .add(class_1802.field_8574)
                .add(class_1802.field_8208);
        getOrCreateTagBuilder(ModTags.Items.SEVEN_HYDRATION_DRINKS);
        getOrCreateTagBuilder(ModTags.Items.EIGHT_HYDRATION_DRINKS)
                .add(class_1802.field_8515)
                .add(class_1802.field_8367);
        getOrCreateTagBuilder(ModTags.Items.NINE_HYDRATION_DRINKS);
        getOrCreateTagBuilder(ModTags.Items.TEN_HYDRATION_DRINKS);

        // All three of these tags are left empty.
        getOrCreateTagBuilder(ModTags.Items.THIRST_EFFECT_160);
        getOrCreateTagBuilder(ModTags.Items.THIRST_EFFECT_320);
        getOrCreateTagBuilder(ModTags.Items.THIRST_EFFECT_640);
    }
}
