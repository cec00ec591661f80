// Stand-in for Minecraft's Models: the vanilla model the mod's item models use.
package net.minecraft;

public final class class_4943 {
    /** item/generated: a flat item drawn from the layer0 texture. */
    public static final class_4942 field_22938 = new class_4942(class_2960.method_60654("item/generated"), "layer0");

    private class_4943() {
    }
}
