// Stand-in for Minecraft's TooltipData: data an item hands to its tooltip.
package net.minecraft;

public interface class_5632 {
}
