/*
 * Juice drink built on DrinkItem that reports fluid type "juice" and a fixed colour, applies an
 * extra effect through the applyOnDrinkExtraCode hook, returns true from canAlwaysDrink and gives
 * back ModItems.EMPTY_CUP.
 */
package net.calbetix.hydration.item.custom;

import net.calbetix.hydration.item.ModItems;
import net.calbetix.hydration.item.custom.base.DrinkItem;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class SweetBerryJuiceCup extends DrinkItem{

    public SweetBerryJuiceCup(class_1792.class_1793 settings, int thirstRestored, int hydrationRestored, float exhaustionReduction, int timeToDrink) {
        super(settings, thirstRestored, hydrationRestored, exhaustionReduction, timeToDrink);
    }

    @Override
    public String getFluidType(class_1799 itemStack){
        return "juice";
    }

    @Override
    public int method_31571(class_1799 stack) {
        // Same value for every stack: red 0xFF, green 0x55, blue 0x55.
        return 0xFF5555;
    }

    @Override
    protected void applyOnDrinkExtraCode(class_1657 player, class_1937 world, class_1799 stack) {
        // A new instance of class_1294.field_5922 with duration 3 and amplifier 0 is added each
        // time the hook runs.
        player.method_6092(new class_1293(class_1294.field_5922, 3,0));
    }

    @Override
    public boolean canAlwaysDrink() {
        return true;
    }

    @Override
    public class_1792 getReturnItem() {
        return ModItems.EMPTY_CUP;
    }
}
