// Stand-in for Fabric API's ServerPlayNetworking: encodes a payload with its registered codec and sends it
// to the player; with a client in this process (single player) the client decodes and receives it.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {
    }

    /** The payload as it travels: its id and its encoded bytes. */
    public record CustomPayloadPacket(class_8710.class_9154<?> id, byte[] data) implements class_2596<class_2602> {
        public class_8710 decode() {
            return PayloadTypeRegistry.playS2C().get(id).decode(new class_9129(data));
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void send(class_3222 player, T payload) {
        class_8710.class_9154<T> id = (class_8710.class_9154<T>) payload.method_56479();
        class_9129 buf = new class_9129();
        PayloadTypeRegistry.playS2C().get(id).encode(buf, payload);
        CustomPayloadPacket packet = new CustomPayloadPacket(id, buf.bytes());
        player.field_13987.method_14364(packet);
        if (class_310.method_1551() != null) {
            ClientPlayNetworking.receive(packet);
        }
    }
}
