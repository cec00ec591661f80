/*
 * Dirty water drink that differs from DrinkItem only by three overrides: canAlwaysDrink returns
 * true, drinking leaves class_1802.field_8469 behind, and its fluid type is "dirty".
 */
package net.calbetix.hydration.item.custom;

import net.calbetix.hydration.item.custom.base.DrinkItem;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class DirtyWaterBottle extends DrinkItem {
    public DirtyWaterBottle(class_1792.class_1793 settings, int thirstRestored, int hydrationRestored, float exhaustionReduction, int timeToDrink) {
        super(settings, thirstRestored, hydrationRestored, exhaustionReduction, timeToDrink);
    }

    @Override
    public boolean canAlwaysDrink() {
        return true;
    }

    @Override
    public class_1792 getReturnItem() {
        return class_1802.field_8469;
    }

    @Override
    public String getFluidType(class_1799 itemStack) {
        return "dirty";
    }
}
