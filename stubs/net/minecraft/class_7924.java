// Stand-in for Minecraft's RegistryKeys (the keys of the registries the mod names), under its intermediary name.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry(class_2960.method_60654("item"));
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.ofRegistry(class_2960.method_60654("block"));
    public static final class_5321<class_2378<class_3611>> FLUID = class_5321.ofRegistry(class_2960.method_60654("fluid"));

    private class_7924() {
    }
}
