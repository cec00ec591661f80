package net.calbetix.hydration.network;

import net.calbetix.hydration.thirst.ThirstClientData;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_638;

public class ThirstNetworkingClient {
	public static void register() {
		// Register handler for hydration sync
		ClientPlayNetworking.registerGlobalReceiver(SyncHydrationPayload.ID, (payload, context) -> {
			int hydrationLevel = payload.hydration();
			class_310 client = class_310.method_1551();

			// Ensure we are in a world and the player exists
			class_638 world = client.field_1687;
			if (world != null && client.field_1724 != null) {
				ThirstClientData.setHydration(hydrationLevel);
			}
		});

		// Register handler for thirst sync
		ClientPlayNetworking.registerGlobalReceiver(SyncThirstPayload.ID, (payload, context) -> {
			int thirstLevel = payload.thirst();
			class_310 client = class_310.method_1551();

			// Ensure we are in a world and the player exists
			class_638 world = client.field_1687;
			if (world != null && client.field_1724 != null) {
				ThirstClientData.setThirst(thirstLevel);
			}
		});
	}
}
