/*
 * Draws a tooltip section: an optional translated line naming the water type, then a row of thirst
 * icons, with one full icon per two points and a half icon for an odd point. A null type drops the
 * text line and moves the icons up. Full and half icons both come from one 18x9 texture, at u 0
 * and u 9.
 */
package net.calbetix.hydration.thirst;

import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;

public class ThirstTooltipRenderer implements class_5684 {
    private static final class_2960 ICON_TEXTURES = class_2960.method_60655("hydration", "textures/ui/tooltip/thirst_icons.png");

    private final int thirstRestored;
    private String type = "";

    public ThirstTooltipRenderer(int thirstRestored, String waterType) {
        this.thirstRestored = thirstRestored;
        this.type = waterType;
    }

    public int getThirstRestored() {return thirstRestored;}

    @Override
    public int method_32661(class_327 textRenderer) {
        if (type == null) return 11;
        // Height is one text line, a 1 px gap and 10 px for the icon row; with a 9 px font this
        // gives 20.
        return textRenderer.field_2000 + 1 + 10;
    }

    @Override
    public int method_32664(class_327 textRenderer) {
        // Each 2 points of thirst is one 9 px icon and an odd point a half icon, so 5 gives 27 px.
        return (thirstRestored + 1) / 2 * 9;
    }

    @Override
    public void method_32666(class_327 textRenderer, int x, int y, int width, int height, class_332 drawContext) {
        int iconY = y;

        // draw tooltip text
        if (type != null){
            // translating the tooltip type
            iconY = iconY + textRenderer.field_2000 + 1;
            class_2561 translatedText = class_2561.method_43471("tooltip.hydration.thirst." + type);
            drawContext.method_51439(textRenderer, translatedText, x, y, 0xFFFFFF, false);
        } else {
            // With no label line, the icons sit 1 px above y.
            iconY = y - 1;
        }

        // draw thirst icons
        int fullIcons = thirstRestored / 2;
        // A thirstRestored of 5 gives two full icons at x-2 and x+7 and a half icon at x+16.
        boolean hasHalfIcon = (thirstRestored % 2) != 0;

        // Draw full thirst icons
        for (int i = 0; i < fullIcons; i++){
            drawContext.method_25290(class_1921::method_62277, ICON_TEXTURES, x + i * 9 - 2, iconY, 0.0f, 0.0f, 9, 9, 18, 9);
        }

        // Draw half thirst icon
        if (hasHalfIcon){
            drawContext.method_25290(class_1921::method_62277, ICON_TEXTURES, x + fullIcons * 9 - 2, iconY, 9.0f, 0.0f, 9, 9, 18, 9);
        }
    }
}
