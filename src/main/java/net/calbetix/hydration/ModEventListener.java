/*
 * At the end of every server tick, visits each player in the server's player list and calls only
 * method_37908 on each, discarding its result.
 */
package net.calbetix.hydration;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;

public class ModEventListener {
    public static void registerServerListener() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                // Logica per ogni tick (se necessaria)
                player.method_37908();
            }
        });
    }
}
