// Stand-in for Minecraft's StatusEffectInstance: an effect with its time left and strength.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    /** One tick: the effect's hook when it asks for this tick, then one tick less; false when it ends. */
    boolean update(class_3218 world, class_1309 entity) {
        if (duration <= 0) {
            return false;
        }
        if (type.comp_349().method_5552(duration, amplifier) && !type.comp_349().method_5572(world, entity, amplifier)) {
            return false;
        }
        duration--;
        return duration > 0;
    }
}
