/*
 * Hooks the Fabric client item tooltip event to add one translated line to a single vanilla stack
 * variant; every call to registerTooltips adds another listener, so it is meant to be called once.
 */
package net.calbetix.hydration.item;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2561;

public class TooltipHandler {
    public static void registerTooltips() {
        ItemTooltipCallback.EVENT.register((itemStack, tooltipContext, tooltipType, list) -> {
            // The cheap item check comes first, so the reference stack is built only for stacks of
            // class_1802.field_8574.
            if (itemStack.method_7909() == class_1802.field_8574) {
                class_1799 waterPotion = class_1844.method_57400(class_1802.field_8574, class_1847.field_8991);
                // Compared against the stack built with class_1847.field_8991, so other variants
                // of the same item get no extra line.
                if (class_1799.method_31577(itemStack, waterPotion)) {
                    list.add(class_2561.method_43471("item.hydration.water_bottle.tooltip"));
                }
            }
        });
    }
}
