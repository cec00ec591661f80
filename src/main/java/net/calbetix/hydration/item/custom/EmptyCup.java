/*
 * Empty cup whose filled form is only ModItems.WATER_CUP, although both WaterCup and
 * SweetBerryJuiceCup return this item.
 */
package net.calbetix.hydration.item.custom;

import net.calbetix.hydration.item.ModItems;
import net.calbetix.hydration.item.custom.base.EmptyDrinkItem;
import net.minecraft.class_1792;

public class EmptyCup extends EmptyDrinkItem {

    public EmptyCup(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1792 getFilledItem() {
        return ModItems.WATER_CUP;
    }
}
