// Stand-in for Minecraft's MinecraftServer: one world, its players, the tick loop and the join.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final class_3218 world = new class_3218(this);

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_3218 method_30002() {
        return world;
    }

    /** A player connects: they get a connection, enter the world and the join event fires. */
    public class_3222 join(class_3222 player) {
        class_3244 handler = new class_3244(player);
        playerManager.method_14571().add(player);
        player.method_51469().method_18456().add(player);
        PacketSender sender = payload -> net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.send(player, payload);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, sender, this);
        return player;
    }

    /** One server tick: the world's time and block entities, each player's tick, then the end-of-tick event. */
    public void tick() {
        world.tick();
        for (class_3222 player : playerManager.method_14571()) {
            player.method_5773();
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
