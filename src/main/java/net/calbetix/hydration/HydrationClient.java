package net.calbetix.hydration;

import net.calbetix.hydration.block.ModBlocks;
import net.calbetix.hydration.block.custom.WaterBoiler;
import net.calbetix.hydration.item.TooltipHandler;
import net.calbetix.hydration.network.ThirstNetworkingClient;
import net.calbetix.hydration.thirst.ThirstTooltipData;
import net.calbetix.hydration.thirst.ThirstTooltipRenderer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1921;

public class HydrationClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		TooltipHandler.registerTooltips();

		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.WATER_BOILER, class_1921.method_23581());

		ColorProviderRegistry.BLOCK.register((state, world, pos, tintIndex) -> {
			// Only tint index 0 gets a colour; returning -1 leaves every other tinted face
			// uncoloured.
			if (tintIndex != 0) {
				return -1; // No tint
			}
			// The liquid color will depend on the value of the PURIFIED property:
			return state.method_11654(WaterBoiler.PURIFIED) ? 0x55CCFF : 0x3A7766; // Light blue if purified, murky green otherwise.
		}, ModBlocks.WATER_BOILER);

		// Register network receivers; their payload types are registered in Hydration.onInitialize
		ThirstNetworkingClient.register();

		if (FabricLoader.getInstance().isModLoaded("appleskin")) {
		}

		// Event for rendering tooltips
		TooltipComponentCallback.EVENT.register(tooltipData -> {
			// Only ThirstTooltipData gets a custom renderer. Returning null means this callback
			// supplies no component for any other tooltip data.
			if (tooltipData instanceof ThirstTooltipData thirstTooltipData) {
				return new ThirstTooltipRenderer(thirstTooltipData.getThirstRestored(), thirstTooltipData.getType());
			}
			return null;
		});
	}
}
