// Stand-in for Minecraft's ServerPlayNetworkHandler: a player's connection, keeping the packets sent on it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    private final class_3222 player;
    public final List<class_2596<?>> sentPackets = new ArrayList<>();

    public class_3244(class_3222 player) {
        this.player = player;
        player.field_13987 = this;
    }

    public class_3222 method_32311() {
        return player;
    }

    public void method_14364(class_2596<?> packet) {
        sentPackets.add(packet);
    }
}
