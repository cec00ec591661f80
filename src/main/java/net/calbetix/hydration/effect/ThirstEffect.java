/*
 * Effect that, while active on a player, adds 20.0f exhaustion to that player's ThirstManager on
 * every world tick divisible by 80, and does nothing for other entities.
 */
package net.calbetix.hydration.effect;

import net.calbetix.hydration.thirst.ThirstInterface;
import net.calbetix.hydration.thirst.ThirstManager;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

public class ThirstEffect extends class_1291 {
    public ThirstEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        // Non-players get false; players get true whether or not this tick added exhaustion.
        if (entity instanceof class_1657 player) {
            // Apply effects every 80 ticks
            if (world.method_8510() % 80 == 0) {
                // Add exhaustion to gradually increase thirst level
                ThirstManager thirstManager = ((ThirstInterface) player).getThirstManager();
                // Because the check uses world time, not effect age, a 600-tick effect fires 7 or
                // 8 times (140 or 160 exhaustion) depending on its start tick.
                thirstManager.addExhaustion(20.0f);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // True for any duration and amplifier, so the 80-tick spacing relies only on the
        // world-time check above.
        return true;
    }
}
