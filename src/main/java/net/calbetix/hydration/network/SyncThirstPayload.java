/*
 * Carries one thirst value from server to client; ThirstManager.sendDataToClient sends it just
 * before the hydration payload, and ThirstNetworkingClient's receiver for ID passes it to
 * ThirstClientData.setThirst.
 */
package net.calbetix.hydration.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SyncThirstPayload(int thirst) implements class_8710 {

    /**
     * The path differs from the hydration payload's, so each packet reaches its own receiver,
     * since receivers are registered by ID.
     */
    public static final class_2960 SYNC_THIRST_PAYLOAD_ID = class_2960.method_60655("hydration", "sync_thirst");

    public static final class_8710.class_9154<SyncThirstPayload> ID =
            new class_8710.class_9154<>(SYNC_THIRST_PAYLOAD_ID);

    public static final class_9139<class_9129, SyncThirstPayload> CODEC =
            class_9139.method_56434(
                    class_9135.field_48550, SyncThirstPayload::thirst, SyncThirstPayload::new
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void encode(SyncThirstPayload payload, class_2540 buf) {
        buf.method_53002(payload.thirst());
    }
}
