// Stand-in for Minecraft's NbtCompound: named values; numbers read back as any number type, as in the game.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public void method_10548(String key, float value) {
        entries.put(key, value);
    }

    public void method_10549(String key, double value) {
        entries.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, (byte) (value ? 1 : 0));
    }

    public int method_10550(String key) {
        return entries.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public float method_10583(String key) {
        return entries.get(key) instanceof Number n ? n.floatValue() : 0.0F;
    }

    public double method_10574(String key) {
        return entries.get(key) instanceof Number n ? n.doubleValue() : 0.0;
    }

    public boolean method_10577(String key) {
        return method_10550(key) != 0;
    }

    @Override
    public String toString() {
        // Prints Java map key=value pairs, not the game's SNBT text.
        return entries.toString();
    }
}
