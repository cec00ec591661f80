// Stand-in for Minecraft's StatusEffects: the vanilla effects the mod gives.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5909 = register("slowness", class_4081.field_18272, 0x8BAFE0);
    public static final class_6880<class_1291> field_5911 = register("weakness", class_4081.field_18272, 0x484D48);
    /**
     * Plain here: the game's saturation is an instant effect that restores food.
     */
    public static final class_6880<class_1291> field_5922 = register("saturation", class_4081.field_18271, 0xF82423);

    private class_1294() {
    }

    private static class_6880<class_1291> register(String name, class_4081 category, int color) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60654(name), new class_1291(category, color));
    }
}
