/*
 * Implements an empty container that becomes the item from getFilledItem when used on a water
 * fluid block. method_7836 runs only on the server: it ray-casts, checks that the user may modify
 * the hit position, sends particles and calls fillDrink. fillDrink then calls
 * transformToFilledItem and plays a sound. The base getFilledItem returns null, so a subclass must
 * override it for filling to happen.
 */
package net.calbetix.hydration.item.custom;

import net.calbetix.hydration.component.ModDataComponentTypes;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2675;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5712;

public class EmptyDrinkItem extends class_1792 {

    public EmptyDrinkItem(class_1792.class_1793 settings){
        super(settings);
    }

    public class_1792 getFilledItem(){
        return null;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // On the client this returns field_5814 at once; whether filling happens is decided on the
        // server.
        if(user.method_37908().field_9236){
            return class_1269.field_5814;
        }
        class_3965 rayCast = method_7872(world, user, class_3959.class_242.field_1345);
        // field_1333 returns field_5814, and field_1332 goes on to the block checks; any other hit
        // type falls through to field_5811.
        if(rayCast.method_17783() == class_239.class_240.field_1333) {
            return class_1269.field_5814;
        } else if (rayCast.method_17783() == class_239.class_240.field_1332) {
            class_2338 clickPos = rayCast.method_17777();
            // A position the user may not modify gives field_5811 with no fill.
            if (!world.method_8505(user, clickPos)) {
                return class_1269.field_5811;
            } else {
                // Only fluids matching the field_15517 tag fill the item, and a fill from here is
                // always marked dirty.
                if (world.method_8316(clickPos).method_15767(class_3486.field_15517)) {
                    //Filled with water
                    world.method_33596(user, class_5712.field_28167, clickPos);
                    if (user instanceof class_3222) {
                        class_3222 player = (class_3222) user;
                        // Ten particles are centred on the clicked block by adding 0.5 on each
                        // axis.
                        class_2675 packet = new class_2675(class_2398.field_11202, true, true,
                                clickPos.method_10263() + 0.5F, clickPos.method_10264() + 0.5F,
                                clickPos.method_10260() + 0.5F, 0.2F, 0.2F, 0.2F, 0.05F, 10);
                        player.field_13987.method_14364(packet);
                    }
                    return fillDrink(world, user, hand, true);
                }
            }
        }
        return class_1269.field_5811;
    }

    // IsDirty marks the filled drink as contaminated

    public class_1269 fillDrink(class_1937 world, class_1657 player, class_1268 hand, Boolean IsDirty){
        class_1799 itemStack = player.method_5998(hand);

        // The returned stack is ignored, so the sound plays and field_5812 is returned even when
        // getFilledItem is null and nothing changes.
        transformToFilledItem(world, player, hand, IsDirty);

        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14779, class_3419.field_15248, 1f, 1f);

        return class_1269.field_5812;
    }

    /**
     * Returns the filled stack on the server, and null on the client or when there is no filled
     * item.
     */
    public class_1799 transformToFilledItem(class_1937 world, class_1657 player, class_1268 hand, boolean isDirty) {
        class_1799 emptyStack = player.method_5998(hand);

        if(getFilledItem() == null){
            return null;
        }

        if(!world.field_9236){
            class_1799 filledStack = new class_1799(getFilledItem());
            filledStack.method_7974(0);
            // The dirty flag is written onto the new stack so that DrinkItem can read IS_DIRTY
            // when it is drunk.
            filledStack.method_57379(ModDataComponentTypes.IS_DIRTY, isDirty);

            // With a count of 1 the hand slot is replaced directly; otherwise the filled stack
            // goes to the inventory, or through method_7328 if that fails, and the empty stack
            // stays in hand after method_7934(1).
            if(emptyStack.method_7947() == 1) {
                player.method_6122(hand, filledStack);
            } else {
                if(!player.method_31548().method_7394(filledStack)) {
                    player.method_7328(filledStack, false);
                }
                emptyStack.method_7934(1);
            }
            return filledStack;
        }
        return null;
    }

}
