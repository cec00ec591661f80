// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14779 = of("item.bottle.fill");
    public static final class_3414 field_15126 = of("item.bucket.empty");
    public static final class_3414 field_14565 = of("entity.generic.drink");
    public static final class_6880<class_3414> field_20613 = new class_6880<>(of("item.honey_bottle.drink"));

    private class_3417() {
    }

    /**
     * Here only an id, never registered as in the game.
     */
    private static class_3414 of(String name) {
        return new class_3414(class_2960.method_60654(name));
    }
}
