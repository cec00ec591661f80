/*
 * Applies tag-driven thirst effects when a server player finishes using any stack, before the
 * original finishUsing runs. It adds thirst equal to the first hydration-level tag found from 1 to
 * 10. It then gives a thirst effect whose duration comes from the first matching effect tag.
 */
package net.calbetix.hydration.mixin;

import net.calbetix.hydration.effect.ModEffects;
import net.calbetix.hydration.thirst.ThirstInterface;
import net.calbetix.hydration.thirst.ThirstManager;
import net.calbetix.hydration.util.ModTags;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class ItemStackMixin {

    @Inject(method = "finishUsing", at = @At("HEAD"))
    private void onFinishUsing(class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        // In the code shown, only server players implement ThirstInterface, so other users return
        // before the cast.
        if (!(user instanceof class_3222)) return;

        class_3222 player = (class_3222) user;
        class_1799 stack = (class_1799) (Object)this;
        ThirstInterface thirstUser = (ThirstInterface) player;
        ThirstManager thirstManager = thirstUser.getThirstManager();

        // Handle thirst restoration with existing tags
        if (!world.method_8608()) {
            for (int level = 1; level <= 10; level++) {
                if (stack.method_31573(ModTags.Items.getHydrationTag(level))) {
                    thirstManager.addThirst(level, world, player);
                    // Stopping at the lowest matching level means a stack tagged for both 2 and 5
                    // adds 2 thirst, not 7.
                    break;
                }
            }
        }

        // Handle thirst effect with existing tags
        if (stack.method_31573(ModTags.Items.THIRST_EFFECT_160)) {
            player.method_6092(new class_1293(ModEffects.THIRST, 160, 0));
        } else if (stack.method_31573(ModTags.Items.THIRST_EFFECT_320)) {
            player.method_6092(new class_1293(ModEffects.THIRST, 320, 0));
        } else if (stack.method_31573(ModTags.Items.THIRST_EFFECT_640)) {
            player.method_6092(new class_1293(ModEffects.THIRST, 640, 0));
        }
    }
}
