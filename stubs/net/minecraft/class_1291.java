// Stand-in for Minecraft's StatusEffect: its category, colour and per-tick hook.
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    /** Runs on ticks the effect asks for; false ends the effect. */
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        return true;
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }
}
