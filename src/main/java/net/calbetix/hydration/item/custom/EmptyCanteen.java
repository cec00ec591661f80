/*
 * Empty container whose filled form, reported to EmptyDrinkItem, is ModItems.FILLED_CANTEEN;
 * FilledCanteen names this item as its return item.
 */
package net.calbetix.hydration.item.custom;

import net.calbetix.hydration.item.ModItems;
import net.calbetix.hydration.item.custom.base.EmptyDrinkItem;
import net.minecraft.class_1792;

public class EmptyCanteen extends EmptyDrinkItem {

    public EmptyCanteen(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1792 getFilledItem() {
        return ModItems.FILLED_CANTEEN;
    }
}
