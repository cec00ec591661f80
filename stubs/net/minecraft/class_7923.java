// Stand-in for Minecraft's Registries (the registries the mod and its stand-ins fill), under its intermediary name.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60654("block_entity_type")));
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60654("mob_effect")));
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60654("creative_mode_tab")));
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60654("data_component_type")));

    private class_7923() {
    }
}
