/*
 * Plain water drink: all behaviour comes from DrinkItem and the values set in ModItems (6, 5,
 * 4.0f, 40), and drinking gives back an empty cup, whose filled form is this item again.
 */
package net.calbetix.hydration.item.custom;

import net.calbetix.hydration.item.ModItems;
import net.calbetix.hydration.item.custom.base.DrinkItem;
import net.minecraft.class_1792;

public class WaterCup extends DrinkItem {
    public WaterCup(class_1792.class_1793 settings, int thirstRestored, int hydrationRestored, float exhaustionReduction, int timeToDrink) {
        super(settings, thirstRestored, hydrationRestored, exhaustionReduction, timeToDrink);
    }

    @Override
    public class_1792 getReturnItem() {
        return ModItems.EMPTY_CUP;
    }
}
