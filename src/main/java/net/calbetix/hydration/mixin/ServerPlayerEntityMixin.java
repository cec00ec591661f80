/*
 * Gives each server player one ThirstManager and drives it from the player's lifecycle. The
 * manager updates at the start of every tick, handles damage after the damage method, and loads
 * and saves with the player's custom NBT data. Other mixins reach it through getThirstManager.
 */
package net.calbetix.hydration.mixin;

import net.calbetix.hydration.thirst.ThirstInterface;
import net.calbetix.hydration.thirst.ThirstManager;
import net.minecraft.class_1282;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin implements ThirstInterface {
    /**
     * Created in the field initializer, so it exists before any hook below runs. The client flag
     * is read from the player's world once, at construction.
     */
    @Unique
    private final ThirstManager thirstManager = new ThirstManager(
            ((class_3222)(Object)this).method_37908().method_8608()
    );

    /**
     * HEAD runs the thirst update before the rest of the player's tick.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo info) {
        thirstManager.update((class_3222)(Object)this);
    }

    /**
     * TAIL runs after the damage method, whatever boolean it returned.
     */
    @Inject(method = "damage", at = @At("TAIL"))
    private void onDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        thirstManager.onDamagePlayer((class_3222)(Object)this, world, source, amount);
    }

    /**
     * The keys read here must match those written by writeNbt, or saved thirst state will not be
     * restored.
     */
    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void readNbt(class_2487 nbt, CallbackInfo info) {
        thirstManager.readNbt(nbt);
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void writeNbt(class_2487 nbt, CallbackInfo info) {
        thirstManager.writeNbt(nbt);
    }

    @Override
    public ThirstManager getThirstManager() {
        return thirstManager;
    }
}
