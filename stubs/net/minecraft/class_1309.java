// Stand-in for Minecraft's LivingEntity: hands, the item in use, status effects with their update hook, damage.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private class_1799 offHand = class_1799.field_8037;
    private class_1799 activeItemStack = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private int itemUseTimeLeft;
    private float health = 20.0F;

    protected class_1309(class_1937 world) {
        super(world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : offHand;
    }

    /**
     * The main hand is ignored here, unlike the game, which sets either hand.
     */
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5810) {
            offHand = stack;
        }
    }

    /**
     * This is always empty here, while the game returns the main-hand stack.
     */
    public class_1799 method_6047() {
        return class_1799.field_8037;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.method_5579());
        if (old == null || effect.method_5578() > old.method_5578()
                || (effect.method_5578() == old.method_5578() && effect.method_5584() > old.method_5584())) {
            effects.put(effect.method_5579(), effect);
        }
        // This always returns true, even when the old effect is kept; the game can return false.
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    /** Starts using the stack in the hand for its use time. */
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            activeItemStack = stack;
            activeHand = hand;
            itemUseTimeLeft = stack.method_63694(this);
        }
    }

    public boolean method_6115() {
        return !activeItemStack.method_7960();
    }

    public float method_6032() {
        return health;
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // This subtracts the raw amount and always succeeds; the game applies armor and can refuse
        // damage.
        health = Math.max(0.0F, health - amount);
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908() instanceof class_3218 serverWorld) {
            tickStatusEffects(serverWorld);
        }
        tickActiveItemStack();
        method_6007();
    }

    public void method_6007() {
    }

    private void tickStatusEffects(class_3218 world) {
        Iterator<class_1293> it = effects.values().iterator();
        while (it.hasNext()) {
            if (!it.next().update(world, this)) {
                it.remove();
            }
        }
    }

    private void tickActiveItemStack() {
        if (!method_6115()) {
            return;
        }
        if (method_5998(activeHand) != activeItemStack) {
            activeItemStack = class_1799.field_8037;
            return;
        }
        activeItemStack.method_7949(method_37908(), this, itemUseTimeLeft);
        if (--itemUseTimeLeft <= 0 && !method_37908().field_9236) {
            class_1799 result = activeItemStack.method_7910(method_37908(), this);
            if (result != activeItemStack) {
                method_6122(activeHand, result);
            }
            activeItemStack = class_1799.field_8037;
        }
    }
}
