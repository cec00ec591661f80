/*
 * Carries one hydration value from server to client: ThirstManager.sendDataToClient builds it from
 * hydrationLevel, and the receiver ThirstNetworkingClient registers for ID passes it to
 * ThirstClientData.setHydration.
 */
package net.calbetix.hydration.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SyncHydrationPayload(int hydration) implements class_8710 {

	public static final class_2960 SYNC_HYDRATION_PAYLOAD_ID = class_2960.method_60655("hydration", "sync_hydration");

	public static final class_8710.class_9154<SyncHydrationPayload> ID =
			new class_8710.class_9154<>(SYNC_HYDRATION_PAYLOAD_ID);

	/**
	 * Pairs the hydration accessor with the constructor, so the one int is written and then read
	 * back as the record's only field.
	 */
	public static final class_9139<class_9129, SyncHydrationPayload> CODEC =
			class_9139.method_56434(
					class_9135.field_49675, SyncHydrationPayload::hydration, SyncHydrationPayload::new
			);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}

	public static void encode(SyncHydrationPayload payload, class_2540 buf) {
		buf.method_52941(payload.hydration());
	}
}
