package net.calbetix.hydration.item.custom.base;

import net.calbetix.hydration.component.ModDataComponentTypes;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2675;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5712;

/**
 * Base item class for empty containers that can hold fluids.
 * When the player right-clicks on water, the empty container
 * is filled and transformed into its corresponding filled item.
 */
public abstract class EmptyDrinkItem extends class_1792 {
    
    /**
     * Constructor for empty drink containers.
     * 
     * @param settings The item settings
     */
    public EmptyDrinkItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Gets the filled version of this empty container.
     * 
     * @return The filled item that this empty container transforms into
     */
    public abstract class_1792 getFilledItem();

    /**
     * Handles right-click action when player targets water.
     * Fills the container with dirty water.
     * 
     * @param world The world
     * @param user The player using the item
     * @param hand The hand holding the item
     * @return SUCCESS if filled, FAIL on the client or when nothing is targeted, PASS otherwise
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only process on server side
        if (user.method_37908().field_9236) {
            // The client always gets FAIL here; filling is decided only by the server.
            return class_1269.field_5814;
        }

        // Check what the player is looking at (includes fluids)
        class_3965 hitResult = method_7872(world, user, class_3959.class_242.field_1345);

        // Nothing targeted
        if (hitResult.method_17783() == class_239.class_240.field_1333) {
            // A miss yields FAIL, while a block the player may not modify yields PASS.
            return class_1269.field_5814;
        }
        
        // Player is looking at a block
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_2338 pos = hitResult.method_17777();

            // Check if player can interact with this position
            if (!world.method_8505(user, pos)) {
                return class_1269.field_5811;
            }

            // Check if the targeted fluid is water
            if (world.method_8316(pos).method_15767(class_3486.field_15517)) {
                // Emit a game event at the water position
                world.method_33596(user, class_5712.field_28167, pos);

                // Create particles for visual feedback
                if (user instanceof class_3222 serverPlayer) {
                    // Ten particles are placed at the centre of the targeted block and sent only
                    // to this player.
                    class_2675 packet = new class_2675(
                            class_2398.field_11202,
                            true,
                            true,
                            (float) pos.method_10263() + 0.5,
                            (float) pos.method_10264() + 0.5,
                            (float) pos.method_10260() + 0.5,
                            0.2f, 0.2f, 0.2f,
                            0.05f,
                            10
                    );
                    serverPlayer.field_13987.method_14364(packet);
                }

                // Water gathered this way is always dirty
                return fillDrink(world, user, hand, "dirty");
            }
        }
        
        return class_1269.field_5811;
    }

    /**
     * Fills the container with a fluid type and plays feedback sound.
     * 
     * @param world The world
     * @param player The player
     * @param hand The hand holding the item
     * @param fluidType The type of fluid to fill ("clean" or "dirty")
     * @return SUCCESS result
     */
    public class_1269 fillDrink(class_1937 world, class_1657 player, class_1268 hand, String fluidType) {
        // Transform empty container to filled container
        transformToFilledItem(world, player, hand, fluidType);
        
        // Play fill sound
        player.method_37908().method_8396(null, player.method_24515(), 
                class_3417.field_14779, class_3419.field_15248, 1f, 1f);
        
        // SUCCESS is returned even when getFilledItem() is null and the held stack stays
        // unchanged.
        return class_1269.field_5812;
    }

    /**
     * Transforms the empty container into its filled version.
     * Handles both single-item and stacked scenarios.
     * 
     * @param world The world
     * @param player The player
     * @param hand The hand holding the item
     * @param fluidType The type of fluid to fill ("clean" or "dirty")
     */
    public void transformToFilledItem(class_1937 world, class_1657 player, class_1268 hand, String fluidType) {
        class_1799 currentStack = player.method_5998(hand);
        if (getFilledItem() == null) return;

        if (!world.field_9236) {
            class_1799 newStack = new class_1799(getFilledItem());
            // The filled item starts at damage 0, which gives it its full number of drinks.
            newStack.method_7974(0); // Start undamaged
            newStack.method_57379(ModDataComponentTypes.FLUID_TYPE, fluidType);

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
