/*
 * Drink item whose only change from DrinkItem is its return item, the empty canteen; its numbers
 * (5, 3, 4.0f, 30) and the 7 passed to method_7895 are set in ModItems.
 */
package net.calbetix.hydration.item.custom;

import net.calbetix.hydration.item.ModItems;
import net.calbetix.hydration.item.custom.base.DrinkItem;
import net.minecraft.class_1792;

public class FilledCanteen extends DrinkItem {
    public FilledCanteen(class_1792.class_1793 settings, int thirstRestored, int hydrationRestored, float exhaustionReduction, int timeToDrink) {
        super(settings, thirstRestored, hydrationRestored, exhaustionReduction, timeToDrink);
    }

    @Override
    public class_1792 getReturnItem() {
        return ModItems.EMPTY_CANTEEN;
    }
}
