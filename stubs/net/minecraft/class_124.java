// Stand-in for Minecraft's Formatting: the text colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1080(0xAAAAAA),
    field_1061(0xFF5555);

    public final int color;

    class_124(int color) {
        this.color = color;
    }
}
