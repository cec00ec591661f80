/*
 * Makes using the injected use method while aiming at water yield a dirty water bottle instead of
 * the normal result. It casts a ray from the player, and when the ray hits a water block it does
 * two things. On the server only, it takes one item from the held stack, adds the dirty bottle to
 * the inventory or drops it if the inventory refuses it, and plays a sound. On both sides it then
 * cancels with the success result. Any other target leaves the original method to run.
 */
package net.calbetix.hydration.mixin;

import net.calbetix.hydration.item.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1754;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1754.class)
public class GlassBottleItemMixin {

    /**
     * Injected at HEAD and cancelled at water; elsewhere the vanilla bottle use runs.
     */
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    public void use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 itemStack = user.method_5998(hand);
        // Ray reaches 5 blocks, and the true flag includes fluids, so the ray stops at a water
        // surface instead of passing through it.
        class_239 hitResult = user.method_5745(5.0, 0.0F, true);

        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_2338 pos = ((class_3965) hitResult).method_17777();
            class_2680 state = world.method_8320(pos);

            // Check if block is water
            if (state.method_26204() == class_2246.field_10382) {
                // Item changes happen only on the server, so the client never creates its own copy
                // of the dirty bottle.
                if (!world.field_9236) {
                    // Create dirty water bottle
                    class_1799 dirtyBottle = new class_1799(ModItems.DIRTY_WATER_BOTTLE);
                    // One held bottle is used per fill; with a stack of one, the held stack is
                    // left empty.
                    itemStack.method_7934(1);

                    if (!user.method_31548().method_7394(dirtyBottle)) {
                        user.method_7328(dirtyBottle, false);
                    }

                    world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                            class_3417.field_14779, class_3419.field_15248, 1.0F, 1.0F);
                }
                // Set on both sides, so the original bottle logic never runs when water is hit.
                cir.setReturnValue(class_1269.field_5812);
            }
        }
    }
}
