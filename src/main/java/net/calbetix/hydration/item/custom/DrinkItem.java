/*
 * Implements a drinkable item that restores thirst through the player's ThirstManager and can give
 * the THIRST effect when the drink counts as dirty. method_7836 checks the thirst level before use
 * starts. method_7852 adds sound and particles while the drink is in use. method_7861 works out
 * the hand and calls onDrinkComplete, which re-checks the thirst cap, applies the restoration,
 * effect, subclass hook and sound, and then swaps in getReturnItem. Subclasses change the
 * behaviour by overriding canAlwaysDrink, getReturnItem, ForceDirty, canBeDirty and
 * applyOnDrinkExtraCode.
 */
package net.calbetix.hydration.item.custom;

import java.util.Optional;

import net.calbetix.hydration.component.ModDataComponentTypes;
import net.calbetix.hydration.effect.ModEffects;
import net.calbetix.hydration.thirst.ThirstInterface;
import net.calbetix.hydration.thirst.ThirstManager;
import net.calbetix.hydration.thirst.ThirstTooltipData;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2675;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5632;

import org.jetbrains.annotations.Nullable;

public class DrinkItem extends class_1792 {

    /**
     * Passed to ThirstManager.drink in onDrinkComplete; thirstRestored is also the only value put
     * in the tooltip data.
     */
    private final int thirstRestored;
    /**
     * Returned unchanged by method_7881 as the use duration.
     */
    private final int timeToDrink;
    private final float exhaustionReduction;
    private final int hydrationRestored;

    /**
     * The arguments come in the order thirst, hydration, exhaustion, time, which differs from the
     * field order, so callers must follow this signature.
     */
    public DrinkItem(class_1792.class_1793 settings, int thirstRestored, int hydrationRestored, float exhaustionReduction, int timeToDrink) {
        super(settings);
        this.thirstRestored = thirstRestored;
        this.timeToDrink = timeToDrink;
        this.exhaustionReduction = exhaustionReduction;
        this.hydrationRestored = hydrationRestored;
    }

    @Override
    public boolean method_31567(class_1799 itemStack) {
        return false;
    }

    /**
     * Returning true lets the player drink at a thirst level of 20 or more; method_7836 and
     * onDrinkComplete both check it.
     */
    public boolean canAlwaysDrink(){
        return false;
    }

    /**
     * Null leaves the hand untouched after drinking, because transformItemToReturn returns early.
     */
    public class_1792 getReturnItem(){
        return null;
    }

    /**
     * When true, every drink gives the THIRST effect and the bar shows the dirty colour, whatever
     * IS_DIRTY holds.
     */
    public boolean ForceDirty(){return false;}

    /**
     * Consulted only when ForceDirty is false: a stack with IS_DIRTY true gives the effect only if
     * this also returns true.
     */
    public boolean canBeDirty() {
        return true;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    /**
     * The bar scales damage against the maximum onto 0..13, e.g. damage 1 of 4 gives round(13 -
     * 3.25) = 10; the clamp keeps the result in range.
     */
    @Override
    public int method_31569(class_1799 stack) {
        // Durability Bar
        return class_3532.method_15340(Math.round(13.0F - (float) stack.method_7919() * 13.0F / (float) stack.method_7936()), 0, 13);
    }

    // Hook for subclasses to run extra logic once a drink is finished
    protected void applyOnDrinkExtraCode(class_1657 player, class_1937 world, class_1799 itemStack) {

    }

    @Override
    public int method_31571(class_1799 stack){
        // Checked first, so forced-dirty items show the dirty colour even when IS_DIRTY is absent.
        if(ForceDirty()){
            return 0x4CAF50; // color for fillable dirty item
        }
        boolean isDirty = stack.method_57825(ModDataComponentTypes.IS_DIRTY, false); // Default is clean
        if(isDirty) {
            return 0x4CAF50; // dirty color bar
        } else {
            return 0x3F76E4; // clean color bar
        }
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The super result is discarded; only the thirst check decides what is returned.
        super.method_7836(world, user, hand);
        ThirstInterface thirstPlayer = (ThirstInterface)user;
        ThirstManager thirstManager = thirstPlayer.getThirstManager();

        // For example, at thirst level 20 with canAlwaysDrink false, field_5814 is returned and
        // use never begins.
        if(canAlwaysDrink() || !(thirstManager.getThirstLevel() >= 20)){
            user.method_6019(hand);
            return class_1269.field_21466;
        }

        return class_1269.field_5814;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        super.method_7852(world, user, stack, remainingUseTicks);
        // Runs on the server only, on every fifth remaining tick: 30, 25 and 20 trigger it, while
        // 29 does not.
        if(!world.field_9236 && remainingUseTicks % 5 == 0) {

            world.method_8396(null,user.method_24515(), class_3417.field_20613.comp_349(), class_3419.field_15248,0.5f,1f);
            // The particle packet goes only through this player's own connection; users that are
            // not class_3222 get the sound alone.
            if(user instanceof class_3222 player) {
                class_2675 packet = new class_2675(class_2398.field_11202, true, true,
                        (float) user.method_23317(), (float) user.method_23320(), (float) user.method_23321(), 0.2F,
                        0.2F, 0.2F, 0.05F, 3);
                player.field_13987.method_14364(packet);
            }
        }
    }

    @Override
    public class_1799 method_7861(class_1799 itemStack, class_1937 world, class_1309 user) {
        if(user instanceof class_1657) {
            class_1268 usedHand;
            class_1657 player = (class_1657) user;
            // The hand is chosen by reference identity with method_6047, so any other stack object
            // is treated as field_5810.
            usedHand = player.method_6047() == itemStack ? class_1268.field_5808 : class_1268.field_5810;

            // onDrinkComplete runs before the super call, so the hand may already hold the return
            // item when super processes itemStack.
            onDrinkComplete(player, itemStack,usedHand, world);
            // Item will be transformed that way
            return super.method_7861(itemStack, world, user);
        }
        // Users that are not players get the stack back unchanged, with no thirst change.
        return itemStack;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return timeToDrink;
    }

    public void onDrinkComplete(class_1657 player, class_1799 itemStack, class_1268 usedHand, class_1937 world) {

        ThirstInterface thirstPlayer = (ThirstInterface)player;
        ThirstManager thirstManager = thirstPlayer.getThirstManager();

        // Re-checked because thirst can reach 20 during the use time; in that case there is no
        // restoration, no sound and no item swap.
        if(!canAlwaysDrink() && (thirstManager.getThirstLevel() >= 20)){
            return;
        }
        // A stack without IS_DIRTY counts as clean.
        Boolean FillType = itemStack.method_57825(ModDataComponentTypes.IS_DIRTY, false);
        thirstManager.drink(thirstRestored, hydrationRestored, exhaustionReduction, world);

        if(ForceDirty()) {
            player.method_6092(new class_1293(ModEffects.THIRST, 500, 0));
        } else if (FillType.equals(true) && canBeDirty()) {
            player.method_6092(new class_1293(ModEffects.THIRST, 500, 0));
        }

        // The hook runs before the hand is swapped, so extra logic still runs with the hand not
        // yet swapped.
        applyOnDrinkExtraCode(player, world, itemStack);
        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14565, class_3419.field_15248, 1f, 1f);
        transformItemToReturn(player, usedHand);
    }

    public void transformItemToReturn(class_1657 player, class_1268 usedHand){
        if(getReturnItem() == null){
            return;
        }
        // The whole hand slot gets a new stack of the return item, whatever count the drunk stack
        // had.
        class_1799 returnStack = new class_1799(getReturnItem());
        player.method_6122(usedHand, returnStack);
    }

    @Nullable
    @Override
    public Optional<class_5632> method_32346(class_1799 stack) {
        // Hydration and exhaustion values are not part of the tooltip data.
        return Optional.of(new ThirstTooltipData(thirstRestored));
    }
    // ToolTip Data thirst Amount Restored
}
