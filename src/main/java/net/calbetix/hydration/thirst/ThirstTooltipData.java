/*
 * Immutable pair of thirst points and water type; ThirstTooltipRenderer takes the same two values
 * to size and draw its icons and label.
 */
package net.calbetix.hydration.thirst;

import net.minecraft.class_5632;

public class ThirstTooltipData implements class_5632 {
    private final int thirstRestored;

    private final String type;

    public ThirstTooltipData(int thirstRestored, String waterType) {
        this.thirstRestored = thirstRestored;
        this.type = waterType;
    }

    public int getThirstRestored() {return this.thirstRestored;}
    public String getType() {return this.type;}
}
