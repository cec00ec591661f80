// Stand-in for Minecraft's MinecraftClient: the client with its world, player, window, options and HUD.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_638 field_1687;
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041(427, 240);
    public final class_329 field_1705 = new class_329(this);

    public class_310() {
        instance = this;
    }

    /** The running client, or null in a run without one. */
    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }
}
