package net.calbetix.hydration.item.custom.base;

import java.util.Objects;
import java.util.Optional;

import net.calbetix.hydration.component.ModDataComponentTypes;
import net.calbetix.hydration.effect.ModEffects;
import net.calbetix.hydration.thirst.ThirstInterface;
import net.calbetix.hydration.thirst.ThirstManager;
import net.calbetix.hydration.thirst.ThirstTooltipData;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2675;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5632;

import org.jetbrains.annotations.Nullable;

/**
 * Base item class for items that can be drunk by players to restore thirst.
 * This abstract class handles drinking mechanics, sounds, particle effects,
 * thirst/hydration restoration, and transformation to empty containers.
 */
public abstract class DrinkItem extends class_1792 {
    /** Amount of thirst restored when consumed */
    private final int thirstRestored;
    
    /** Time in ticks to consume this item */
    private final int timeToDrink;
    
    /** Amount of exhaustion reduced when consumed */
    private final float exhaustionReduction;
    
    /** Amount of hydration restored when consumed */
    private final int hydrationRestored;

    /**
     * Constructor for drinkable items.
     * 
     * @param settings The item settings
     * @param thirstRestored Amount of thirst to restore
     * @param hydrationRestored Amount of hydration to restore
     * @param exhaustionReduction Exhaustion reduction
     * @param timeToDrink Ticks to consume the item
     */
    public DrinkItem(class_1792.class_1793 settings, int thirstRestored, int hydrationRestored,
                     float exhaustionReduction, int timeToDrink) {
        // Fields are only stored here; all four values are read again on every tooltip, use and
        // finish.
        super(settings);
        this.thirstRestored = thirstRestored;
        this.timeToDrink = timeToDrink;
        this.exhaustionReduction = exhaustionReduction;
        this.hydrationRestored = hydrationRestored;
    }

    /**
     * Gets the thirst tooltip data for this item.
     * 
     * @param stack The item stack
     * @return Optional containing tooltip data with thirst and fluid type
     */
    @Override
    public @Nullable Optional<class_5632> method_32346(class_1799 stack) {
        // A stack without a FLUID_TYPE component reports "clean", so the tooltip always carries a
        // fluid type.
        String fluidType = getFluidType(stack);
        return Optional.of(new ThirstTooltipData(this.thirstRestored, fluidType));
    }

    /**
     * Controls whether the item bar is shown.
     * 
     * @param stack The item stack
     * @return True if the stack is damageable
     */
    @Override
    public boolean method_31567(class_1799 stack) {
        // The bar is shown only for stacks with a max damage above zero; the bar length below
        // divides by that value.
        return isDamageable(stack);
    }

    /**
     * Whether this item can always be drunk regardless of thirst level.
     * Override to return true for items that should be drinkable even when thirst is full.
     * 
     * @return True if item can be consumed at full thirst
     */
    public boolean canAlwaysDrink() {
        return false;
    }

    /**
     * Gets the item that should be returned after drinking.
     * Typically, this is an empty container.
     * 
     * @return The return item, or null for simple consumption
     */
    public abstract class_1792 getReturnItem();

    /**
     * Gets the fluid type stored in this item.
     * Used for applying negative effects from dirty water, etc.
     * 
     * @param stack The item stack
     * @return Fluid type string ("clean", "dirty", etc.)
     */
    public String getFluidType(class_1799 stack) {
        return stack.method_57825(ModDataComponentTypes.FLUID_TYPE, "clean");
    }

    /**
     * Defines the use action type (DRINK).
     * 
     * @param stack The item stack
     * @return UseAction.DRINK for drinking animation
     */
    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946; // UseAction.DRINK
    }

    /**
     * Gets the filled length of the item bar from the stack's remaining durability.
     * 
     * @param stack The item stack
     * @return Bar length between 0 and 13
     */
    @Override
    public int method_31569(class_1799 stack) {
        // This turns remaining uses into 0..13 bar pixels. For example, max damage 4 and damage 1
        // gives 13 - 13*1/4 = 9.75, which rounds to 10. Damage 0 gives a full 13.
        return class_3532.method_15340(Math.round(13.0f - stack.method_7919() * 13.0f / stack.method_7936()), 0, 13);
    }

    /**
     * Called during drinking completion for special handling.
     * Override to add custom effects beyond thirst restoration.
     * 
     * @param player The player drinking
     * @param world The world
     * @param itemStack The item being consumed
     */
    protected void applyOnDrinkExtraCode(class_1657 player, class_1937 world, class_1799 itemStack) {
        // Override in subclasses for special effects
    }

    /**
     * Determines if this item is damageable.
     * 
     * @param stack The item stack
     * @return True if item has durability
     */
    public boolean isDamageable(class_1799 stack) {
        return stack.method_7936() > 0;
    }

    /**
     * Gets the color of the item bar.
     * Green for dirty water, blue for clean or purified water.
     * 
     * @param stack The item stack
     * @return RGB color value
     */
    @Override
    public int method_31571(class_1799 stack) {
        String type = getFluidType(stack);
        // Fluid types other than dirty, purified and clean fall through to the value 15.
        if (Objects.equals(type, "dirty")) { return 0x4CAF50; } // Green
        else if (Objects.equals(type, "purified") || Objects.equals(type, "clean")) { return 0x3F76E4; } // Blue
        return 15;
    }

    /**
     * Called when a player right-clicks to start drinking.
     * Checks if the drink can be consumed based on current thirst.
     * 
     * @param world The world
     * @param user The player drinking
     * @param hand The hand being used
     * @return FAIL if thirst is full, CONSUME to start drinking, PASS otherwise
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The result of the super call is not used; the thirst check below decides the outcome.
        super.method_7836(world, user, hand);
        if (user instanceof ThirstInterface thirstPlayer) {
            ThirstManager thirstManager = thirstPlayer.getThirstManager();
            
            // Prevent drinking if thirst is full and this drink doesn't bypass that
            if (!canAlwaysDrink() && thirstManager.getThirstLevel() >= 20) {
                return class_1269.field_5814;
            }
            
            // Starts the timed use. The drink only finishes after method_7881 ticks.
            user.method_6019(hand);
            return class_1269.field_21466;
        }
        // Users without a ThirstInterface get PASS and never start drinking.
        return class_1269.field_5811;
    }

    /**
     * Called during item usage to create particle and sound effects.
     * Plays a sound and sends particles every 5 ticks.
     * 
     * @param world The world
     * @param user The player drinking
     * @param stack The item stack
     * @param remainingUseTicks Ticks remaining to complete drinking
     */
    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        super.method_7852(world, user, stack, remainingUseTicks);
        
        // Runs on the server once every 5 remaining ticks. For example, a 32-tick drink fires at
        // 30, 25, 20, 15, 10, 5 and 0.
        if (!world.field_9236 && remainingUseTicks % 5 == 0) {
            world.method_8396(null, user.method_24515(), 
                    class_3417.field_20613.comp_349(), class_3419.field_15248, 0.5f, 1.0f);
            
            if (user instanceof class_3222 serverPlayer) {
                class_2675 packet = new class_2675(
                        class_2398.field_11202,
                        true,
                        true,
                        (float) user.method_23317(),
                        (float) user.method_23320(),
                        (float) user.method_23321(),
                        0.2f, 0.2f, 0.2f,
                        0.05f,
                        3
                );
                // The particle packet goes only to the drinker's own connection, so other players
                // do not receive it.
                serverPlayer.field_13987.method_14364(packet);
            }
        }
    }

    /**
     * Called when the player finishes drinking the item.
     * Applies thirst restoration, effects, and transforms item to return item.
     * 
     * @param stack The item stack
     * @param world The world
     * @param user The player drinking
     * @return The resulting stack
     */
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (user instanceof class_1657 player) {
            // The hand is found by identity with the main-hand stack. Any other stack is assumed
            // to be in the off hand.
            class_1268 hand = (player.method_6047() == stack ? class_1268.field_5808 : class_1268.field_5810);
            onDrinkComplete(player, stack, hand, world);
            // Thirst, effects and container changes are applied before the superclass finish logic
            // runs.
            return super.method_7861(stack, world, user);
        }
        // Non-player users finish without any thirst effect, and the stack is returned unchanged.
        return stack;
    }

    /**
     * Gets the time required to drink this item.
     * 
     * @param stack The item stack
     * @param user The user
     * @return Ticks to drink
     */
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return this.timeToDrink;
    }

    /**
     * Handles the completion of drinking logic.
     * Restores thirst/hydration, applies effects, plays sound, and transforms item.
     * 
     * @param player The player drinking
     * @param itemStack The item being drunk
     * @param hand The hand holding the item
     * @param world The world
     */
    public void onDrinkComplete(class_1657 player, class_1799 itemStack, class_1268 hand, class_1937 world) {
        // Only the server applies drinking, so thirst and item changes happen once.
        if (player.method_37908().field_9236) return;

        String fluidType = getFluidType(itemStack);

        if (!(player instanceof class_3222)) return;
        
        class_3222 serverPlayer = (class_3222) player;
        ThirstInterface thirstPlayer = (ThirstInterface) serverPlayer;
        ThirstManager thirstManager = thirstPlayer.getThirstManager();

        // Prevent drinking if thirst is full
        if (!canAlwaysDrink() && thirstManager.getThirstLevel() >= 20) return;

        thirstManager.drink(this.thirstRestored, this.hydrationRestored, this.exhaustionReduction, world, serverPlayer);
        
        // Apply dirty water effect
        if (fluidType.equals("dirty")) {
            // Dirty fluid adds 500 ticks of the THIRST effect at amplifier 0.
            player.method_6092(new class_1293(ModEffects.THIRST, 500, 0));
        }

        applyOnDrinkExtraCode(player, world, itemStack);

        // Damage the container or transform it
        if (itemStack.method_7919() >= itemStack.method_7936() - 1) {
            transformItemToReturn(world, player, hand);
        } else {
            itemStack.method_61653(1, player);
        }

        player.method_37908().method_8396(null, player.method_24515(), 
                class_3417.field_14565, class_3419.field_15248, 1f, 1f);
    }

    /**
     * Transforms the consumed item into its return item (empty container).
     * Handles both single-item and stacked scenarios.
     * 
     * @param world The world
     * @param player The player
     * @param hand The hand holding the item
     */
    public void transformItemToReturn(class_1937 world, class_1657 player, class_1268 hand) {
        // The stack is read from the hand again, after onDrinkComplete may have damaged it.
        class_1799 currentStack = player.method_5998(hand);
        // With no return item, one drink is simply used up.
        if (getReturnItem() == null) {
            currentStack.method_7934(1);
            return;
        }

        if (!world.field_9236) {
            class_1799 newStack = new class_1799(getReturnItem());
            // FLUID_TYPE is removed, so the returned container holds no fluid.
            newStack.method_57381(ModDataComponentTypes.FLUID_TYPE);

            // Replace or give new item
            if (currentStack.method_7947() == 1) {
                player.method_6122(hand, newStack);
            } else {
                if (!player.method_31548().method_7394(newStack)) {
                    player.method_7328(newStack, false);
                }
                currentStack.method_7934(1);
            }
        }
    }
}
