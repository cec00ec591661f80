// Stand-in for Minecraft's BlockColorProvider.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface class_322 {
    int method_1697(class_2680 state, @Nullable class_1922 world, @Nullable class_2338 pos, int tintIndex);
}
