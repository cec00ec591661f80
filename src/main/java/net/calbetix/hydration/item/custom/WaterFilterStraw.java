/*
 * Reusable straw for drinking straight from a water block the player is looking at. method_7836
 * refuses when a server player's thirst is already 20 or more, ray-casts for a block, checks the
 * player may act there, confirms the fluid is water, sends particles to that player and hands off
 * to tryDrink. tryDrink, on the server only, restores fixed amounts through ThirstManager.drink,
 * plays a sound and wears the stack by one, removing it on its last use.
 */
package net.calbetix.hydration.item.custom;

import java.util.List;

import net.calbetix.hydration.thirst.ThirstInterface;
import net.calbetix.hydration.thirst.ThirstManager;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2675;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5712;

public class WaterFilterStraw extends class_1792 {
    public WaterFilterStraw(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The parent's result is discarded; each path below returns its own result.
        super.method_7836(world, user, hand);

        // Check if the player's thirst level is already full
        if (user instanceof class_3222 serverPlayer) {
            ThirstInterface thirstPlayer = (ThirstInterface) serverPlayer;
            ThirstManager thirstManager = thirstPlayer.getThirstManager();
            // Only server players are checked; on the client the call goes on, but tryDrink
            // returns early there.
            if (thirstManager.getThirstLevel() >= 20) {
                return class_1269.field_5814;
            }
        }

        // Runs before the ray cast, so it happens even when nothing is hit.
        user.method_6019(hand);
        class_3965 blockHitResult = method_7872(world, user, class_3959.class_242.field_1345);
        // A miss returns field_5814, a block hit continues below, and any other hit type falls to
        // field_5811 at the end.
        if (blockHitResult.method_17783() == class_239.class_240.field_1333) {
            return class_1269.field_5814;
        }
        if (blockHitResult.method_17783() == class_239.class_240.field_1332) {
            class_2338 blockPos = blockHitResult.method_17777();
            // Without permission at this position the player gets field_5811 and nothing is drunk.
            if (!world.method_8505(user, blockPos)) {
                return class_1269.field_5811;
            }
            // Only fluid in the class_3486.field_15517 tag counts; anything else drops to the
            // final field_5811.
            if (world.method_8316(blockPos).method_15767(class_3486.field_15517)) {
                world.method_33596(user, class_5712.field_28167, blockPos);
                // The packet goes only to this player's own connection, centred in the block (+0.5
                // on each axis), with 0.2 on each axis, then 0.05 and a count of 10.
                if (user instanceof class_3222)
                {
                    class_2675 packet = new class_2675(
                            class_2398.field_11202,
                            true,
                            true,
                            (float) blockPos.method_10263() + 0.5,
                            (float) blockPos.method_10264() + 0.5,
                            (float) blockPos.method_10260() + 0.5,
                            0.2F,0.2F,0.2F,0.05F,10
                    );
                    ((class_3222) user).field_13987.method_14364(packet);
                }

                // Only this path reaches tryDrink, so every drink follows a successful water hit.
                return tryDrink(world, user, hand, true);
            }
        }
        return class_1269.field_5811;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        // One translated line formatted with class_124.field_1080 follows whatever the parent
        // adds.
        tooltip.add(class_2561.method_43471("item.hydration.water_filter_straw.tooltip").method_27692(class_124.field_1080));
    }

    /**
     * Returns field_5814 on the client without changing anything; on the server it always returns
     * field_5812 after drinking and wearing the stack.
     */
    public class_1269 tryDrink(class_1937 world, class_1657 player, class_1268 hand, Boolean isDirty) {
        class_1799 stack = player.method_5998(hand);

        if (world.field_9236) {
            return class_1269.field_5814;
        }

        if (player instanceof class_3222 serverPlayer) {
            ThirstInterface thirstPlayer = (ThirstInterface) serverPlayer;
            ThirstManager thirstManager = thirstPlayer.getThirstManager();
            // Amounts are fixed here (2, 3, 10.0f) rather than taken from the item settings.
            thirstManager.drink(2,3,10.0f, world, serverPlayer);

        }

        player.method_37908().method_8396(null, player.method_24515(),
                class_3417.field_14565, class_3419.field_15248,
                1.0f, 1.0f);

        // Worked example with the 120 from ModItems: while method_7919 is below 119, each use adds
        // one through method_61653; at 119 the next use removes the straw with method_7934(1)
        // instead, giving 120 uses in all.
        if (stack.method_7919() >= stack.method_7936() - 1 ) {
            stack.method_7934(1);
            return class_1269.field_5812;
        }

        stack.method_61653(1, player);
        return class_1269.field_5812;
    }
}
