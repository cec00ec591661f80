package net.calbetix.hydration.thirst;

import com.mojang.blaze3d.systems.RenderSystem;

import net.calbetix.hydration.effect.ModEffects;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class ThirstBarRender {

	private static final class_2960 THIRST_ICONS = class_2960.method_60655("hydration", "textures/ui/thirst_bar.png");

	// Thirst Bar sits just above the vanilla hunger bar

	public static void render(class_332 context, class_310 client) {
		// Nothing is drawn without a player or while the HUD is hidden.
		if (client.field_1724 == null || client.field_1690.field_1842) return;

		class_746 player = client.field_1724;
		boolean hasThirstEffect = player.method_6059(ModEffects.THIRST);

		// Icon positions
		int fullU = hasThirstEffect ? 18 : 0;
		int halfU = hasThirstEffect ? 27 : 9;
		int emptyU = hasThirstEffect ? 18 : 0;
		int shinyU = hasThirstEffect ? 27 : 9;
		int emptyV = 9;
		int fullV = 0;
		int halfV = 0;
		int shinyV = 9;

		int thirst = ThirstClientData.getThirst();

		// Handle the case when thirst is -1
		if (thirst == -1) {
			return;
		}

		// Hydration capped at 10: 7 gives 7 shiny icons, 15 gives 10. The initial -1 gives -1, so no
		// shine is drawn.
		int hydrationIcons = Math.min(ThirstClientData.getHydration(), 10);

		// HUD position setup
		int x = client.method_22683().method_4486() / 2 + 91;
		int y = client.method_22683().method_4502() - 49;

		// Shift up while the air bubbles are shown
		if (player.method_5669() < player.method_5748()) {
			y -= 10;
		}

		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.enableBlend();

		// Background slots for all 10 icons
		for (int i = 0; i < 10; i++) {
			// Icons run right to left from x. They are 8 px apart but 9 px wide, so neighbours
			// overlap by 1 px.
			int iconX = x - i * 8 - 9;
			int iconY = y;

			context.method_25291(class_1921::method_62277, THIRST_ICONS, iconX, iconY, emptyU, emptyV, 9, 9, 36, 18, 0xFFFFFFFF);

			// Draw full or half icons based on thirst level
			if (i * 2 + 1 < thirst) {
				context.method_25291(class_1921::method_62277, THIRST_ICONS, iconX, iconY, fullU, fullV, 9, 9, 36, 18, 0xFFFFFFFF);
			} else if (i * 2 + 1 == thirst) {
				context.method_25291(class_1921::method_62277, THIRST_ICONS, iconX, iconY, halfU, halfV, 9, 9, 36, 18, 0xFFFFFFFF);
			}
		}

		// Draw shiny icons for hydration level
		for (int i = 0; i < hydrationIcons; i++) {
			int iconX = x - i * 8 - 9;
			int iconY = y;
			// The 0x88 alpha makes the shine half transparent over the thirst icons, so blending
			// must still be on.
			context.method_25291(class_1921::method_62277, THIRST_ICONS, iconX, iconY, shinyU, shinyV, 9, 9, 36, 18, 0x88FFFFFF);
		}

		RenderSystem.disableBlend();
	}
}
