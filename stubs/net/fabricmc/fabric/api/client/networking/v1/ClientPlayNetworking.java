// Stand-in for Fabric API's ClientPlayNetworking: the client's receiver for each payload id.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    /** Decodes an arriving payload with its registered codec and hands it to the id's receiver, if any. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void receive(ServerPlayNetworking.CustomPayloadPacket packet) {
        PlayPayloadHandler handler = RECEIVERS.get(packet.id());
        class_8710 payload = packet.decode();
        if (handler != null) {
            handler.receive(payload, (Context) class_310::method_1551);
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    @FunctionalInterface
    public interface Context {
        class_310 client();
    }
}
