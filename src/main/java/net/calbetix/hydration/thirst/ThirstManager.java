package net.calbetix.hydration.thirst;

import net.calbetix.hydration.network.SyncHydrationPayload;
import net.calbetix.hydration.network.SyncThirstPayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1267;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

/**
 * Thirst ranges 0..20 and hydration 0..10. Exhaustion (0..80) turns into hydration loss first and
 * thirst loss second.
 */
public class ThirstManager {

	private int thirstLevel;    // The thirst bar level (starts at 20)
	private int hydrationLevel; // Hydration, drained before thirst (starts at 10)
	private float exhaustion;   // Thirst exhaustion level
	private int thirstTickTimer = 0; // Persisted in NBT
	private int movementTickTimer = 0; // Timer to track movement ticks
	private double lastX = Double.NaN; // Last known X position
	private double lastZ = Double.NaN; // Last known Z position

	public ThirstManager(boolean isClient) {
		// Start at -1 for client to avoid flashing values
		this.thirstLevel = isClient ? -1 : 20;
		// Start hydration at 0 for client, 10 for server
		this.hydrationLevel = isClient ? 0 : 10;
	}

	public void update(class_3222 player) {

		class_1937 world = player.method_37908();
		class_1267 worldDifficulty = world.method_8407();

		// Creative players and client worlds are skipped entirely, so they gain no exhaustion,
		// lose nothing and get no effects.
		if (!player.method_7337() && !world.field_9236) {
			// Apply exhaustion while in lava, or periodically while burning
			if (player.method_5771() || (player.method_5809() && world.method_8510() % 80 == 0)) {
				addExhaustion(0.2F);
			}

			// Process exhaustion to reduce hydration/thirst
			if (this.exhaustion >= 20.0F) {
				this.exhaustion -= 20.0F;
				if (this.hydrationLevel > 0) {
					// Reduce hydration first
					this.hydrationLevel = Math.max(this.hydrationLevel - 1, 0);
				} else if (worldDifficulty != class_1267.field_5801) {
					// Reduce thirst if hydration is empty and difficulty is not peaceful
					this.thirstLevel = Math.max(this.thirstLevel - 1, 0);
				}
			}

			// Apply effects based on thirst level
			if (this.thirstLevel <= 0) {
				player.method_6092(new class_1293(class_1294.field_5911, 40, 0, false, false, false));
				player.method_6092(new class_1293(class_1294.field_5909, 40, 2, false, false, false));
			}

			// Sync thirst and hydration to the client
			sendDataToClient(world, player);
		}
	}

	/**
	 * Adds exhaustion only while the player moves horizontally. Standing still neither counts
	 * toward the timer nor resets it.
	 */
	public void movementTick(class_3222 player) {

		class_1937 world = player.method_37908();

		if (!player.method_7337() && !world.field_9236) {
			// Track player's movement to apply periodic exhaustion 
			double currentX = player.method_23317();
			double currentZ = player.method_23321();

			if (!Double.isNaN(lastX) && !Double.isNaN(lastZ)) {
				// Check if the player has moved
				boolean moved = (currentX != lastX || currentZ != lastZ);
				if (!moved) {
					return; // Exit early if the player has not moved
				}

				// Update last known positions
				lastX = currentX;
				lastZ = currentZ;

				// Periodic exhaustion while moving
				if (movementTickTimer < 20) { // Add exhaustion once every 21 moving ticks
					movementTickTimer++;
					return;
				}

				movementTickTimer = 0;

				// Add more exhaustion when sprinting
				if (player.method_5624()) {
					addExhaustion(0.3F);
				} else {
					addExhaustion(0.1F);
				}

			} else {
				// Initialize positions on first tick
				lastX = currentX;
				lastZ = currentZ;
			}
		}
	}

	public void onDamagePlayer(class_3222 player, class_3218 serverWorld, class_1282 damageSource, float damageAmount) {
		// Apply exhaustion on damage
		addExhaustion(damageAmount * 10);
	}

	public void drink(int thirst, int hydration, float exhaustion, class_1937 world, class_3222 serverPlayerEntity) {

		if (world.method_8608()) return;

		// Each value is capped separately here; nothing ties hydration to thirst.
		this.thirstLevel = Math.min(this.thirstLevel + thirst, 20); // Thirst level caps at 20
		this.hydrationLevel = Math.min(this.hydrationLevel + hydration, 10); // Hydration caps at 10
		this.exhaustion = Math.max(this.exhaustion - exhaustion, 0.0F);

		// Sync thirst and hydration to the client
		sendDataToClient(world, serverPlayerEntity);
	}

	public void readNbt(class_2487 nbt) { // Read thirst and hydration levels from NBT data

		this.thirstLevel = nbt.method_10550("ThirstLevel");
		this.hydrationLevel = nbt.method_10550("HydrationLevel");

		this.exhaustion = nbt.method_10583("ThirstExhaustion");
		this.thirstTickTimer = nbt.method_10550("ThirstTickTimer");
	}

	public void writeNbt(class_2487 nbt) { // Write thirst and hydration levels to NBT data

		nbt.method_10569("ThirstLevel", this.thirstLevel);
		nbt.method_10548("HydrationLevel", this.hydrationLevel);

		nbt.method_10548("ThirstExhaustion", this.exhaustion);
		nbt.method_10569("ThirstTickTimer", this.thirstTickTimer);
	}

	public void addExhaustion(float amount) {
		// The cap limits how many points can be queued for later update() calls.
		this.exhaustion = Math.min(this.exhaustion + amount, 80.0F); // Exhaustion capped at 80
	}

	public class_1269 addThirst(int amount, class_1937 world, class_3222 serverPlayerEntity) {

		if (world.method_8608()) {
			return class_1269.field_5811;
		}

		this.thirstLevel = Math.min(this.thirstLevel + amount, 20);

		// Sync thirst level to the client
		return sendDataToClient(world, serverPlayerEntity);
	}

	/* Getter & Setter */

	public int getThirstLevel() {
		return this.thirstLevel;
	}

	public int getHydrationLevel() {
		return this.hydrationLevel;
	}

	public float getExhaustion() {
		return this.exhaustion;
	}

	public boolean isThirsty() { // Check if player is thirsty (thirst bar isn't full)
		return this.thirstLevel < 20;
	}

	public void setThirstLevel(int amount, class_1937 world, class_3222 serverPlayerEntity) {

		this.thirstLevel = class_3532.method_15340(amount, 0, 20);
		// Hydration may never exceed thirst. Setting thirst to 4 while hydration is 10 leaves
		// hydration at 4.
		this.hydrationLevel = Math.min(this.hydrationLevel, this.thirstLevel);

		// Make sure hydration level doesn't go negative
		this.hydrationLevel = Math.max(this.hydrationLevel, 0);

		sendDataToClient(world, serverPlayerEntity);
	}

	public void setHydrationLevel(int amount, class_1937 world, class_3222 serverPlayerEntity) {
		// Ensure hydrationLevel doesn't exceed thirstLevel
		this.hydrationLevel = class_3532.method_15340(amount, 0, this.thirstLevel);

		sendDataToClient(world, serverPlayerEntity);
	}

	// Updates client data with thirst & hydration level

	public class_1269 sendDataToClient(class_1937 world, class_3222 player){
		if (world.method_8608()) {
			return class_1269.field_5811; // Nothing to send from the client side
		}

		// Now, create the payload objects for thirst and hydration
		SyncThirstPayload thirstPayload = new SyncThirstPayload(this.thirstLevel);
		SyncHydrationPayload hydrationPayload = new SyncHydrationPayload(this.hydrationLevel);

		// Finally, send the payloads
		ServerPlayNetworking.send(player, thirstPayload);
		ServerPlayNetworking.send(player, hydrationPayload);

		return class_1269.field_5812; // Payloads were sent
	}
}
