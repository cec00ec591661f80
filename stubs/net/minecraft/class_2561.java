// Stand-in for Minecraft's Text: a translatable text resolved through assets/<ns>/lang/en_us.json.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43471(String key) {
        return new class_5250(key, null);
    }

    /** The translation, or the key itself when no language file holds it, as in the game. */
    String getString();
}
