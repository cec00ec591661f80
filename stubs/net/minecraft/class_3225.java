// Stand-in for Minecraft's ServerPlayerInteractionManager: a player using an item, or an item on a block.
package net.minecraft;

public class class_3225 {
    /** The stack's use; the hand then holds the stack a success hands back, or what is left in it. */
    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        class_1269 result = stack.method_7836(world, player, hand);
        class_1799 held = result instanceof class_1269.class_9860 success && success.newHandStack() != null
                ? success.newHandStack() : player.method_5998(hand);
        if (held != stack) {
            player.method_6122(hand, held);
        }
        if (held.method_7960()) {
            player.method_6122(hand, class_1799.field_8037);
        }
        return result;
    }

    /** The block's use with the item; when the block passes, the item's own use. */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_2680 state = world.method_8320(hit.method_17777());
        class_1269 result = state.method_26204().method_55765(stack, state, world, hit.method_17777(), player, hand, hit);
        return result == class_1269.field_5811 ? method_14256(player, world, stack, hand) : result;
    }
}
