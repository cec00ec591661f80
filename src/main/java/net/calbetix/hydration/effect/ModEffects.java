/*
 * Registers the thirst effect when the class is first loaded, and keeps the returned registry
 * entry in THIRST for other code to reference.
 */
package net.calbetix.hydration.effect;

import net.calbetix.hydration.Hydration;
import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {
    public static final class_6880<class_1291> THIRST = registerStatusEffect("thirst",
            new ThirstEffect(class_4081.field_18272, 0x2F4F5F));

    private static class_6880<class_1291> registerStatusEffect(String name, class_1291 statusEffect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("hydration", name), statusEffect);
    }

    /**
     * Only logs, but calling it loads the class and so runs the static THIRST registration above.
     */
    public static void registerEffects() {
        Hydration.LOGGER.info("Registering Mod Effects" + Hydration.MOD_ID);
    }
}
