/*
 * A block that holds one load of water and gives it back once purified, with its water state kept
 * in a WaterBoilerBlockEntity. Using the block with an item in hand drives the cycle: a water
 * bucket or a dirty drink fills an empty boiler through addWater. Once the entity reports clean
 * water, an empty drink item or a glass bottle draws it out through extractPurifiedWater, which
 * clears both water flags. The ticker below runs WaterBoilerBlockEntity.tick on the server only.
 * Neighbour updates keep the entity's fired flag in step with the block below, and break the
 * boiler when the block above stops supporting it.
 */
package net.calbetix.hydration.block.custom;

import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Objects;

import net.calbetix.hydration.block.entity.ModBlockEntities;
import net.calbetix.hydration.block.entity.custom.WaterBoilerBlockEntity;
import net.calbetix.hydration.item.custom.base.DrinkItem;
import net.calbetix.hydration.item.custom.base.EmptyDrinkItem;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3922;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5328;
import net.minecraft.class_5558;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

    /**
     * The water data read and written by the methods below lives on the block entity as hasWater
     * and hasCleanWater; the block itself only declares the FILLED and PURIFIED properties.
     */
    public class WaterBoiler extends class_2237 implements class_2343 {
        public static final class_2746 FILLED = class_2746.method_11825("filled");
        public static final class_2746 PURIFIED = class_2746.method_11825("purified");
        /**
         * Spans pixels 2 to 14 on both horizontal axes and 2 to 8 vertically: a 12 by 12 by 6
         * pixel box, that is 0.75 by 0.75 by 0.375 of a block, raised 2 pixels off the bottom of
         * its space.
         */
        private static final class_265 SHAPE = class_2248.method_9541(2.0D, 2.0D, 2.0D, 14.0D, 8.0D, 14.0D);
        public static final MapCodec<WaterBoiler> CODEC = method_54094(WaterBoiler::new);


        public WaterBoiler(class_4970.class_2251 settings) {
            super(settings);
            // Both flags start false; method_9605 sets the same values, so a freshly placed boiler
            // always starts unfilled and unpurified.
            this.method_9590(this.field_10647.method_11664().method_11657(FILLED, false).method_11657(PURIFIED, false));
        }

        /**
         * Both properties must be registered here, otherwise the method_11657 calls in the
         * constructor and in method_9605 would throw for a property the state does not have.
         */
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(FILLED, PURIFIED);
        }

        /**
         * The same box is returned here and by method_9530, so both shapes match exactly.
         */
        protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return SHAPE;
        }

        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return SHAPE;
        }

        public class_2680 method_9605(class_1750 ctx) {
            return this.method_9564().method_11657(FILLED, false).method_11657(PURIFIED, false);
        }

        protected boolean method_9526(class_2680 state) {
            return true;
        }

        protected class_2464 method_9604(class_2680 state) {
            return class_2464.field_11458;
        }

        @Nullable
        public class_2586 method_10123(class_2338 pos, class_2680 state) {
            return new WaterBoilerBlockEntity(pos, state);
        }

        /**
         * Placement is allowed only where the block directly above has a full solid face pointing
         * down, so the boiler takes its support from above, not from the block below.
         */
        protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
            class_2680 aboveBlockState = world.method_8320(pos.method_10084());
            return aboveBlockState.method_26206(world, pos.method_10084(), class_2350.field_11033);
        }

        protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
            super.method_9612(state, world, pos, sourceBlock, wireOrientation, notify);

            // Applies the same support rule as method_9558 on every neighbour update; when it
            // fails, the boiler is broken with its drops.
            if (!world.method_8320(pos.method_10084()).method_26206(world, pos.method_10084(), class_2350.field_11033)) {
                world.method_22352(pos, true);
            }

            class_2680 belowState = world.method_8320(pos.method_10074());
            class_2248 blockBelow = belowState.method_26204();

            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof WaterBoilerBlockEntity waterBoilerBlockEntity) {
                // Only a lit campfire or soul campfire, fire and soul fire below count as a fire. The
                // fired flag is refreshed only here, on neighbour updates, so it follows changes to
                // the block underneath.
                waterBoilerBlockEntity.setIsFired(class_3922.method_23896(belowState) || blockBelow == class_2246.field_10036 ||
                        blockBelow == class_2246.field_22089);
            }
        }

        protected MapCodec<? extends class_2237> method_53969() {
            return CODEC;
        }

        /**
         * Chooses what to do from the entity's water flags and the held item. When water is
         * present, every path that does not succeed returns the result after the nested checks
         * rather than the final one. When the boiler is empty, an unmatched item or a refused fill
         * falls through to the final result.
         */
        @Override
        protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
            class_2586 blockEntity = world.method_8321(pos);

            // Check if the block entity is of the correct type
            if (blockEntity instanceof WaterBoilerBlockEntity waterBoilerBlockEntity) {
                // Check if the water boiler contains water

                if (waterBoilerBlockEntity.hasWater()) {
                    // Check if the water has been purified
                    if (waterBoilerBlockEntity.hasCleanWater()) {
                        // If the player is holding an empty drink item
                        if (stack.method_7909() instanceof EmptyDrinkItem emptyDrinkItem) {
                            // Extraction clears both flags before the item changes, so the next
                            // use finds the boiler empty and ready for addWater.
                            if (extractPurifiedWater(waterBoilerBlockEntity)) {
                                // Transform the empty drink item into a purified water item
                                emptyDrinkItem.transformToFilledItem(world, player, hand, "purified");
                                return class_1269.field_5812;
                            }

                            // If the player is holding a glass bottle
                        } else if (stack.method_31574(class_1802.field_8469)) {
                            // Because && short-circuits, extractPurifiedWater runs here only for
                            // players who are not in creative mode.
                            if (!player.method_7337() && extractPurifiedWater(waterBoilerBlockEntity)) { // Check for creative mode
                                // Create a potion item for purified water
                                class_1799 waterBottle = class_1844.method_57400(class_1802.field_8574, class_1847.field_8991);

                                // Replace the glass bottle with the purified water bottle
                                class_1799 newStack = class_5328.method_30012(stack, player, waterBottle);
                                player.method_6122(hand, newStack);
                                // Besides signalling success, the result carries the new hand
                                // stack.
                                return class_1269.field_5812.method_61393(newStack);
                            }
                        }
                    }
                    return class_1269.field_5814; // Otherwise the interaction is consumed without effect

                    // If the water boiler is empty
                } else {
                    // Check if the player is holding a water bucket
                    if (stack.method_31574(class_1802.field_8705)) {
                        // addWater succeeds only when neither flag is set; if it refuses, the
                        // bucket is kept and control reaches the final result.
                        if (addWater(waterBoilerBlockEntity)) {

                            // Creative players keep the full bucket; other players get a new empty
                            // bucket in place of the whole hand stack.
                            if (!player.method_7337()) { // Check for creative mode
                                // Return an empty bucket to the player
                                class_1799 emptyBucket = new class_1799(class_1802.field_8550);
                                player.method_6122(hand, emptyBucket); // Set the player's hand to the empty bucket
                            }
                            return class_1269.field_5812;
                        }

                    // Check if the player is holding a dirty drink item
                    } else if (stack.method_7909() instanceof DrinkItem drinkItem) {
                        // Objects.equals accepts a null fluid type, which simply counts as not
                        // dirty.
                        boolean isDirty = Objects.equals(drinkItem.getFluidType(stack), "dirty");

                        if (isDirty) {
                            if (addWater(waterBoilerBlockEntity)) {
                                if (!player.method_7337()) { // Check for creative mode
                                    // Only players outside creative mode have their held drink
                                    // item passed through transformItemToReturn.
                                    drinkItem.transformItemToReturn(world, player, hand);
                                }
                                return class_1269.field_5812;
                            }
                        }
                    }
                }
            }
            return class_1269.field_5811;
        }

        @Override
        public void method_9568(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
            super.method_9568(stack, context, tooltip, type);

            // Adds one line, translated from this key, after the lines added by the super call.
            tooltip.add(class_2561.method_43471("block.hydration.WaterBoiler.tooltip").method_27692(class_124.field_1061));
        }

        @Override
        public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
            // No ticker is returned for the client world, so purification ticks run only on the
            // server. method_31618 also checks that the block entity type matches WATER_BOILER_BE.
            return world.field_9236 ? null : method_31618(type, ModBlockEntities.WATER_BOILER_BE, (world1, pos, state1, blockEntity) ->
                    WaterBoilerBlockEntity.tick(world1, pos, state1, blockEntity));
        }

        /**
         * Returns false with no sound or change when either flag is already set. Otherwise it sets
         * hasWater and resets the purify time to 0, so each new fill starts purifying from the
         * beginning. The null player argument plays the sound at the entity's position without
         * excluding anyone.
         */
        public boolean addWater(WaterBoilerBlockEntity waterBoilerBlockEntity) {
            if(!waterBoilerBlockEntity.hasWater() && !waterBoilerBlockEntity.hasCleanWater()) {
                waterBoilerBlockEntity.method_10997().method_8396(null, waterBoilerBlockEntity.method_11016(), class_3417.field_15126, class_3419.field_15248, 1.0f, 1.0f);
                waterBoilerBlockEntity.setHasWater(true);
                waterBoilerBlockEntity.setPurifyTime(0);
                return true;
            }
            return false;
        }

        /**
         * Acts only when clean water is present, and then clears both flags. This returns the
         * boiler to the empty state that addWater accepts. Otherwise it returns false with no
         * sound or change.
         */
        public boolean extractPurifiedWater(WaterBoilerBlockEntity waterBoilerBlockEntity) {
            if(waterBoilerBlockEntity.hasCleanWater()) {
                waterBoilerBlockEntity.method_10997().method_8396(null, waterBoilerBlockEntity.method_11016(), class_3417.field_14779, class_3419.field_15248, 1.0f, 1.0f);
                waterBoilerBlockEntity.setHasCleanWater(false);
                waterBoilerBlockEntity.setHasWater(false);
                return true;
            }
            return false;
        }
    }
