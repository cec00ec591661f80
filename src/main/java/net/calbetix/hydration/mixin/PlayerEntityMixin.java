/*
 * Runs the thirst manager's movement tick on the server at the end of each player movement tick.
 */
package net.calbetix.hydration.mixin;

import net.calbetix.hydration.thirst.ThirstInterface;
import net.calbetix.hydration.thirst.ThirstManager;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    @Inject(method = "tickMovement", at = @At("TAIL"))
    private void onTickMovement(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        // Client copies return first.
        if (player.method_37908().method_8608()) return;

        // In the code shown, only server players implement ThirstInterface, so this check keeps
        // the cast to class_3222 below from failing.
        if (!(this instanceof ThirstInterface)) return;

        ThirstInterface thirstPlayer = (ThirstInterface) this;
        ThirstManager thirstManager = thirstPlayer.getThirstManager();
        thirstManager.movementTick((class_3222) player);
    }
}
