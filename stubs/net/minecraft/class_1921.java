// Stand-in for Minecraft's RenderLayer: named layers, looked up as the mod looks them up.
package net.minecraft;

public record class_1921(String name) {
    private static final class_1921 CUTOUT = new class_1921("cutout");

    public static class_1921 method_23581() {
        return CUTOUT;
    }

    public static class_1921 method_62277(class_2960 texture) {
        return new class_1921("gui_textured:" + texture);
    }
}
