// Stand-in for Minecraft's Items: the vanilla items the mod names. Food and drinks are used for 32 ticks.
package net.minecraft;

import java.util.function.Function;

public final class class_1802 {
    public static final class_1792 field_8469 = register("glass_bottle", class_1754::new, new class_1792.class_1793());
    public static final class_1792 field_8574 = register("potion", class_1792::new, new class_1792.class_1793().method_7889(1).consumable(32));
    public static final class_1792 field_8705 = register("water_bucket", class_1792::new, new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8550 = register("bucket", class_1792::new, new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8103 = register("milk_bucket", class_1792::new, new class_1792.class_1793().method_7889(1).consumable(32));
    /**
     * Unlike the game, each food here stacks to 64 and lasts 32 ticks: the game's honey bottles
     * stack to 16 and take 40 ticks, and stews stack to 1.
     */
    public static final class_1792 field_20417 = food("honey_bottle");
    public static final class_1792 field_8766 = food("suspicious_stew");
    public static final class_1792 field_8279 = food("apple");
    public static final class_1792 field_8233 = food("chorus_fruit");
    public static final class_1792 field_8463 = food("golden_apple");
    public static final class_1792 field_8367 = food("enchanted_golden_apple");
    public static final class_1792 field_16998 = food("sweet_berries");
    public static final class_1792 field_28659 = food("glow_berries");
    public static final class_1792 field_8497 = food("melon_slice");
    public static final class_1792 field_8208 = food("mushroom_stew");
    public static final class_1792 field_8515 = food("beetroot_soup");
    public static final class_1792 field_8229 = food("bread");
    public static final class_1792 field_8745 = item("leather");
    public static final class_1792 field_8620 = item("iron_ingot");
    /**
     * Chain and oak planks are plain items here, not block items as in the game.
     */
    public static final class_1792 field_23983 = item("chain");
    public static final class_1792 field_8600 = item("stick");
    public static final class_1792 field_8648 = item("bamboo");
    public static final class_1792 field_8276 = item("string");
    public static final class_1792 field_8118 = item("oak_planks");

    private class_1802() {
    }

    private static class_1792 item(String name) {
        return register(name, class_1792::new, new class_1792.class_1793());
    }

    private static class_1792 food(String name) {
        return register(name, class_1792::new, new class_1792.class_1793().consumable(32));
    }

    private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_2960 id = class_2960.method_60654(name);
        return class_2378.method_10230(class_7923.field_41178, id, factory.apply(settings.method_63686(class_5321.method_29179(class_7924.field_41197, id))));
    }
}
