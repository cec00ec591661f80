// Stand-in for Minecraft's InGameHud: the stand-in draws no vanilla bars of its own, only what mods add.
package net.minecraft;

public class class_329 {
    private final class_310 field_2035;

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

    public void method_1753(class_332 context) {
        if (!field_2035.field_1690.field_1842) {
            method_1760(context);
        }
    }

    private void method_1760(class_332 context) {
    }
}
