// Stand-in for Minecraft's Potions: the potions the mod names.
package net.minecraft;

public final class class_1847 {
    public static final class_6880<class_1842> field_8991 = new class_6880<>(new class_1842("water"));
    public static final class_6880<class_1842> field_8999 = new class_6880<>(new class_1842("awkward"));

    private class_1847() {
    }
}
