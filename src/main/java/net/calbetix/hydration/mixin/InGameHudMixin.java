/*
 * Draws the thirst bar on the client HUD after the status bars are rendered, using the client
 * instance held in the shadowed field.
 */
package net.calbetix.hydration.mixin;

import net.calbetix.hydration.thirst.ThirstBarRender;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class InGameHudMixin {

    @Shadow
    @Final
    private class_310 field_2035;

    /**
     * TAIL injection paints the thirst bar after the status bars in the same draw context.
     */
    @Inject(method = "renderStatusBars", at = @At("TAIL"))
    private void renderThirstBar(class_332 context, CallbackInfo info) {
        // Rendering is skipped while field_1724 is null, so ThirstBarRender.render only sees a
        // client where it is set.
        if (field_2035.field_1724 != null) {
            ThirstBarRender.render(context, field_2035);
        }
    }
}
