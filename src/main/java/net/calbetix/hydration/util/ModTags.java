/*
 * Defines constant keys for groups of items, each built under the "hydration" namespace, and looks
 * up the group for a given hydration amount. The Items constants are created once, when that
 * nested class is first initialized. getHydrationTag turns a number from 1 to 10 into the matching
 * constant and rejects any other number.
 */
package net.calbetix.hydration.util;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {
    public static class Blocks {

        /**
         * Builds a key the same way as the Items version below, but against the field_41254
         * registry constant instead of field_41197.
         */
        private static class_6862<class_2248> createTag(String name) {
            return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("hydration", name));
        }
    }
    public static class Items {
        /**
         * Each path is "hydration/" plus a per-amount name, so this key's full id reads
         * hydration:hydration/1_hydration_drinks.
         */
        public static final class_6862<class_1792> ONE_HYDRATION_DRINKS = createTag("hydration/1_hydration_drinks");
        public static final class_6862<class_1792> TWO_HYDRATION_DRINKS = createTag("hydration/2_hydration_drinks");
        public static final class_6862<class_1792> THREE_HYDRATION_DRINKS = createTag("hydration/3_hydration_drinks");
        public static final class_6862<class_1792> FOUR_HYDRATION_DRINKS = createTag("hydration/4_hydration_drinks");
        public static final class_6862<class_1792> FIVE_HYDRATION_DRINKS = createTag("hydration/5_hydration_drinks");
        public static final class_6862<class_1792> SIX_HYDRATION_DRINKS = createTag("hydration/6_hydration_drinks");
        public static final class_6862<class_1792> SEVEN_HYDRATION_DRINKS = createTag("hydration/7_hydration_drinks");
        public static final class_6862<class_1792> EIGHT_HYDRATION_DRINKS = createTag("hydration/8_hydration_drinks");
        public static final class_6862<class_1792> NINE_HYDRATION_DRINKS = createTag("hydration/9_hydration_drinks");
        public static final class_6862<class_1792> TEN_HYDRATION_DRINKS = createTag("hydration/10_hydration_drinks");
        public static final class_6862<class_1792> THIRST_EFFECT_160 = createTag("hydration/thirst_effect_160");
        public static final class_6862<class_1792> THIRST_EFFECT_320 = createTag("hydration/thirst_effect_320");
        public static final class_6862<class_1792> THIRST_EFFECT_640 = createTag("hydration/thirst_effect_640");

        /**
         * Pairs the "hydration" namespace with the given path and binds the result to the
         * field_41197 registry constant, so every constant in Items shares that namespace.
         */
        private static class_6862<class_1792> createTag(String name) {
            return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("hydration", name));
        }

        /**
         * Only 1 to 10 map to a key; for example, 3 returns THREE_HYDRATION_DRINKS, while 0, 11 or
         * a negative number throw IllegalArgumentException instead of returning null.
         */
        public static class_6862<class_1792> getHydrationTag(int hydration) {
            return switch (hydration) {
                case 1 -> ONE_HYDRATION_DRINKS;
                case 2 -> TWO_HYDRATION_DRINKS;
                case 3 -> THREE_HYDRATION_DRINKS;
                case 4 -> FOUR_HYDRATION_DRINKS;
                case 5 -> FIVE_HYDRATION_DRINKS;
                case 6 -> SIX_HYDRATION_DRINKS;
                case 7 -> SEVEN_HYDRATION_DRINKS;
                case 8 -> EIGHT_HYDRATION_DRINKS;
                case 9 -> NINE_HYDRATION_DRINKS;
                case 10 -> TEN_HYDRATION_DRINKS;
                default -> throw new IllegalArgumentException("Invalid hydration level: " + hydration);
            };
        }
    }
}
