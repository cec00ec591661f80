/*
 * Creates and registers the mod's seven items as static fields, each under a hydration-namespaced
 * id. Drink items take four numbers in the order thirstRestored, hydrationRestored,
 * exhaustionReduction, timeToDrink, as named by the DrinkItem subclass constructors; empty
 * containers and the straw take only settings. Each item's settings also carry a key built from
 * the same id that registerItem uses, so renaming an item means changing both strings.
 */
package net.calbetix.hydration.item;

import net.calbetix.hydration.Hydration;
import net.calbetix.hydration.item.custom.DirtyWaterBottle;
import net.calbetix.hydration.item.custom.EmptyCanteen;
import net.calbetix.hydration.item.custom.EmptyCup;
import net.calbetix.hydration.item.custom.FilledCanteen;
import net.calbetix.hydration.item.custom.SweetBerryJuiceCup;
import net.calbetix.hydration.item.custom.WaterCup;
import net.calbetix.hydration.item.custom.WaterFilterStraw;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    /**
     * The empty cup is the only item given 64 in method_7889; the drinks get 3 or 1.
     */
    public static final class_1792 EMPTY_CUP = registerItem("empty_cup", new EmptyCup(new class_1792.class_1793().method_7889(64)
            .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("hydration", "empty_cup")))));

    /**
     * Water cup: 6 thirst, 5 hydration, 4.0f exhaustion reduction, 40 drink time.
     */
    public static final class_1792 WATER_CUP = registerItem("water_cup", new WaterCup(new class_1792.class_1793().method_7889(3)
            .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("hydration", "water_cup"))), 6, 5, 4.0f, 40));

    /**
     * Juice restores more than water (8 and 7 against 6 and 5) and doubles the exhaustion
     * reduction to 8.0f at the same drink time of 40.
     */
    public static final class_1792 SWEET_BERRY_JUICE_CUP = registerItem("sweet_berry_juice_cup",
            new SweetBerryJuiceCup(new class_1792.class_1793().method_7889(3).
                    method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("hydration", "sweet_berry_juice_cup"))), 8, 7, 8.0f, 40));

    public static final class_1792 EMPTY_CANTEEN = registerItem("empty_canteen", new EmptyCanteen(new class_1792.class_1793().method_7889(1)
            .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("hydration", "empty_canteen")))));


    /**
     * Canteen restores less per drink (5 and 3) but drinks faster (30), and method_7895 is given
     * 7.
     */
    public static final class_1792 FILLED_CANTEEN = registerItem("filled_canteen", new FilledCanteen(new class_1792.class_1793().method_7889(1).method_7895(7)
            .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("hydration", "filled_canteen"))), 5,3, 4.0f, 30));

    /**
     * Dirty water restores thirst only: 6 thirst, 0 hydration, 0.0f exhaustion reduction.
     */
    public static final class_1792 DIRTY_WATER_BOTTLE = registerItem("dirty_water_bottle", new DirtyWaterBottle(new class_1792.class_1793().method_7889(1)
            .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("hydration", "dirty_water_bottle"))),
            6, 0, 0.0f, 40));

    /**
     * No drink numbers here; the straw's amounts are fixed inside WaterFilterStraw.tryDrink, and
     * the 120 passed to method_7895 is the limit tryDrink checks through method_7936.
     */
    public static final class_1792 WATER_FILTER_STRAW = registerItem("water_filter_straw",
            new WaterFilterStraw(new class_1792.class_1793()
                    .method_7889(1)
                    .method_7895(120)
                    .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("hydration", "water_filter_straw")))));

    /**
     * Registers in class_7923.field_41178 and returns the result of that call, which each field
     * keeps.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("hydration", name), item);
    }

    /**
     * Only logs; calling it loads the class and so runs every registration above.
     */
    public static void registerModItems() {
        Hydration.LOGGER.info("Registering Mod Items for " + Hydration.MOD_ID);
    }
}
