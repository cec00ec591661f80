// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, and the few a world needs.
package net.minecraft;

import java.util.function.Function;

/**
 * Every block here is a plain block built from bare settings; the game gives air, water, lava,
 * fire, soul fire and campfires their own block classes, with settings such as light level and
 * sounds.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air", class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 field_10340 = register("stone", class_4970.class_2251.method_9637());
    public static final class_2248 field_10382 = register("water", class_4970.class_2251.method_9637().liquid(new class_3611(class_3486.field_15517)));
    public static final class_2248 field_10164 = register("lava", class_4970.class_2251.method_9637().liquid(new class_3611(class_3486.field_15518)));
    public static final class_2248 field_10036 = register("fire", class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 field_22089 = register("soul_fire", class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 field_17350 = register("campfire", class_3922::new, class_4970.class_2251.method_9637());
    public static final class_2248 field_23860 = register("soul_campfire", class_3922::new, class_4970.class_2251.method_9637());

    private class_2246() {
    }

    private static class_2248 register(String name, class_4970.class_2251 settings) {
        return register(name, class_2248::new, settings);
    }

    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        class_2960 id = class_2960.method_60654(name);
        return class_2378.method_10230(class_7923.field_41175, id, factory.apply(settings.method_63500(class_5321.method_29179(class_7924.field_41254, id))));
    }
}
