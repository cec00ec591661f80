// Stand-in for Minecraft's Item: the members the mod calls or overrides, with the game's defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_1792 implements class_1935 {
    /** Each block's item, as the game keeps it for Block.asItem. */
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    private final int maxCount;
    private final int maxDamage;
    private final class_5321<class_1792> registryKey;
    private final int useTicks;

    public class_1792(class_1793 settings) {
        if (settings.registryKey == null) {
            throw new NullPointerException("Item id not set");
        }
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.registryKey = settings.registryKey;
        this.useTicks = settings.useTicks;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int method_7882() {
        return maxCount;
    }

    public int maxDamage() {
        return maxDamage;
    }

    public class_5321<class_1792> registryKey() {
        return registryKey;
    }

    /** Food and drinks start being used; other items pass. */
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (useTicks > 0) {
            user.method_6019(hand);
            return class_1269.field_21466;
        }
        return class_1269.field_5811;
    }

    /** Eaten or drunk to the end, food and drinks are used up unless in creative. */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (useTicks > 0 && !(user instanceof class_1657 player && player.method_7337())) {
            stack.method_7934(1);
        }
        return stack;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return useTicks;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    public boolean method_31567(class_1799 stack) {
        return stack.method_7986();
    }

    public int method_31569(class_1799 stack) {
        return class_3532.method_15340(Math.round(13.0F - stack.method_7919() * 13.0F / stack.method_7936()), 0, 13);
    }

    public int method_31571(class_1799 stack) {
        float health = Math.max(0.0F, (stack.method_7936() - (float) stack.method_7919()) / stack.method_7936());
        return java.awt.Color.HSBtoRGB(health / 3.0F, 1.0F, 1.0F) & 0xFFFFFF;
    }

    public Optional<class_5632> method_32346(class_1799 stack) {
        return Optional.empty();
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    /** Ray cast from the player's eyes over their block reach, fluids as asked. */
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        return player.raycastBlocks(4.5, fluidHandling != class_3959.class_242.field_1348);
    }

    @Override
    public String toString() {
        return registryKey.method_29177().toString();
    }

    /** Item settings: stack size, durability and the item's id. */
    public static class class_1793 {
        private int maxCount = 64;
        private int maxDamage;
        private class_5321<class_1792> registryKey;
        private int useTicks;

        /** Makes the item food or a drink, used for the given ticks. */
        public class_1793 consumable(int useTicks) {
            this.useTicks = useTicks;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> registryKey) {
            this.registryKey = registryKey;
            return this;
        }
    }

    /** What a tooltip is built with; the stand-in has nothing to add to it. */
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }
}
