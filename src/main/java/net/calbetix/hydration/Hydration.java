package net.calbetix.hydration;

import net.calbetix.hydration.block.ModBlocks;
import net.calbetix.hydration.block.entity.ModBlockEntities;
import net.calbetix.hydration.component.ModDataComponentTypes;
import net.calbetix.hydration.effect.ModEffects;
import net.calbetix.hydration.item.ModItemGroups;
import net.calbetix.hydration.item.ModItems;
import net.calbetix.hydration.network.SyncHydrationPayload;
import net.calbetix.hydration.network.SyncThirstPayload;
import net.calbetix.hydration.thirst.ThirstInterface;
import net.calbetix.hydration.thirst.ThirstManager;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Hydration implements ModInitializer {
	public static final String MOD_ID = "hydration";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Every registry is filled here, during mod initialization; the JOIN callback below runs
		// only later, each time a player connects.
		ModItemGroups.registerItemGroups();
		ModItems.registerModItems();
		ModDataComponentTypes.registerDataComponentTypes();
		ModEffects.registerEffects();
		ModBlocks.registerModBlocks();
		ModBlockEntities.registerBlockEntities();
		ModEventListener.registerServerListener();

		// Both S2C payload types are registered here, in the common entrypoint, because the server
		// sends them on join and every tick; the client's receivers decode them with these codecs.
		PayloadTypeRegistry.playS2C().register(SyncThirstPayload.ID, SyncThirstPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(SyncHydrationPayload.ID, SyncHydrationPayload.CODEC);

		// On each join, the joining player's own thirst and hydration levels are sent to the joiner
		// alone: clients show every received level as their own player's.
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			class_3222 player = handler.method_32311();

			// Sincronizza la sete
			ThirstInterface thirstPlayer = (ThirstInterface) player;
			ThirstManager thirstManager = thirstPlayer.getThirstManager();
			SyncThirstPayload thirstPayload = new SyncThirstPayload(thirstManager.getThirstLevel());

			// Invia il pacchetto al giocatore
			ServerPlayNetworking.send(player, thirstPayload);

			// Sincronizza l'idratazione
			SyncHydrationPayload hydrationPayload = new SyncHydrationPayload(thirstManager.getHydrationLevel());

			// Invia anche il pacchetto di idratazione
			ServerPlayNetworking.send(player, hydrationPayload);
		});
	}
}
