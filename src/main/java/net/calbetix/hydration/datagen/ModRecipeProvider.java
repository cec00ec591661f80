/*
 * Generates crafting recipes during data generation through an anonymous recipe generator bound to
 * the registry lookup and exporter. There are three shaped recipes (empty canteen, water boiler,
 * empty cup) and two shapeless ones (sweet berry juice cup, water filter straw). Each recipe
 * carries an unlock criterion tied to its main ingredient and is passed to the exporter.
 */
package net.calbetix.hydration.datagen;

import java.util.concurrent.CompletableFuture;

import net.calbetix.hydration.block.ModBlocks;
import net.calbetix.hydration.item.ModItems;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2446;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected class_2446 method_62766(class_7225.class_7874 wrapperLookup, class_8790 recipeExporter) {
        // The framework calls method_10419 on this generator to emit the recipes. Builders only
        // take effect once method_10431 hands them to the exporter.
        return new class_2446(wrapperLookup, recipeExporter) {
            @Override
            public void method_10419() {
                // The pattern has three rows using four L slots in a diagonal-and-base shape. The
                // criterion unlocks the recipe once the player holds that same ingredient.
                method_62746(class_7800.field_40638, ModItems.EMPTY_CANTEEN)
                        .method_10439("  L")
                        .method_10439("L  ")
                        .method_10439("LL ")
                        .method_10434('L', class_1802.field_8745)
                        .method_10429(method_32807(class_1802.field_8745), method_10426(class_1802.field_8745))
                        .method_10431(field_53721);

                // Uses six 'i' slots (the sides of the middle row and the whole bottom row) and
                // two 'c' slots in the top corners. The top centre is left empty.
                method_62746(class_7800.field_40636, ModBlocks.WATER_BOILER)
                        .method_10439("c c")
                        .method_10439("i i")
                        .method_10439("iii")
                        .method_10434('i', class_1802.field_8620)
                        .method_10434('c', class_1802.field_23983)
                        .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                        .method_10431(field_53721);

                // Uses a two-wide, two-tall pattern. 'w' is an item tag, so any item in that tag
                // fills the left column. The unlock criterion is named "has_planks" and checks for
                // that tag rather than for one item.
                method_62746(class_7800.field_40640, ModItems.EMPTY_CUP)
                        .method_10439("ws")
                        .method_10439("ws")
                        .method_10433('w', class_3489.field_15537)
                        .method_10434('s', class_1802.field_8600)
                        .method_10429("has_planks", method_10420(class_3489.field_15537))
                        .method_10431(field_53721);

                // Shapeless, so placement does not matter. It needs one empty cup plus three of
                // the same ingredient, four items in all.
                method_62749(class_7800.field_40640, ModItems.SWEET_BERRY_JUICE_CUP)
                        .method_10454(ModItems.EMPTY_CUP)
                        .method_10454(class_1802.field_16998)
                        .method_10454(class_1802.field_16998)
                        .method_10454(class_1802.field_16998)
                        .method_10442(method_32807(class_1802.field_16998), method_10426(class_1802.field_16998))
                        .method_10431(field_53721);

                // Shapeless, needing one of the first ingredient and two of the second. The recipe
                // unlocks on holding the first.
                method_62749(class_7800.field_40638, ModItems.WATER_FILTER_STRAW)
                        .method_10454(class_1802.field_8648)
                        .method_10454(class_1802.field_8276)
                        .method_10454(class_1802.field_8276)
                        .method_10442(method_32807(class_1802.field_8648), method_10426(class_1802.field_8648))
                        .method_10431(field_53721);
            }
        };
    }

    @Override
    public String method_10321() {
        return "";
    }
}
