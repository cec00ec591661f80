package net.calbetix.hydration;

import net.calbetix.hydration.thirst.ThirstInterface;
import net.calbetix.hydration.thirst.ThirstManager;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

/** Drives the game as the host does: a joined player, server ticks, items used in the main hand. */
abstract class GameTest {
    static class_3222 player() {
        return Launcher.joinNewServer();
    }

    static ThirstManager thirst(class_3222 player) {
        return ((ThirstInterface) player).getThirstManager();
    }

    static void tick(class_3222 player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.method_5682().tick();
        }
    }

    /** Puts the player on top of the block, looking straight down at it. */
    static void lookDownAt(class_3222 player, class_2338 pos) {
        player.method_5814(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5);
        player.setRotation(0, 90);
    }

    static class_1269 use(class_3222 player, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        return player.field_13974.method_14256(player, player.method_37908(), stack, class_1268.field_5808);
    }

    /** Uses the held item and keeps ticking until the use ends. */
    static class_1269 useToEnd(class_3222 player, class_1799 stack) {
        class_1269 result = use(player, stack);
        for (int i = 0; i < 100 && player.method_6115(); i++) {
            tick(player, 1);
        }
        return result;
    }
}
