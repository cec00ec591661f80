// Stand-in for Minecraft's GameEvent: the event the mod emits.
package net.minecraft;

public final class class_5712 {
    public static final class_6880<class_5712> field_28167 = new class_6880<>(new class_5712());

    private class_5712() {
    }
}
