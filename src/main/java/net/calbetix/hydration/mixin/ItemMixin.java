/*
 * Gives any stack that carries a hydration-level tag a thirst tooltip, replacing the result of
 * getTooltipData before the original method runs.
 */
package net.calbetix.hydration.mixin;

import java.util.Optional;

import net.calbetix.hydration.thirst.ThirstTooltipData;
import net.calbetix.hydration.util.ModTags;
import net.minecraft.class_1799;
import net.minecraft.class_5632;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class ItemMixin {

    @Inject(method = "getTooltipData", at = @At("HEAD"), cancellable = true)
    private void hydration$addTooltipData(CallbackInfoReturnable<Optional<class_5632>> cir) {
        class_1799 stack = (class_1799) (Object) this;

        // Levels are checked in ascending order and the first match wins, so a stack tagged for
        // both 3 and 7 shows 3. With no match, the original method runs unchanged.
        for (int level = 1; level <= 10; level++) {
            if (stack.method_31573(ModTags.Items.getHydrationTag(level))) {
                // The fluid type is null here, since tagged items carry none.
                cir.setReturnValue(Optional.of(new ThirstTooltipData(level, null)));
                return;
            }
        }
    }
}
